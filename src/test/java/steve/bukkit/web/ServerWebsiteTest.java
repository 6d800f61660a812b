/*
 * Drives the plugin end to end through the stub server: each test writes a config file, feeds
 * command lines on standard input, and checks what reaches standard output, the saved config, or
 * the plugin's logger.
 */
package steve.bukkit.web;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.junit.Test;
import server.Server;

public class ServerWebsiteTest
{
	private static final Path CONFIG = Path.of("plugins/ServerWebsite/config.yml");
	private static final Logger LOGGER = Logger.getLogger("ServerWebsite");
	private final List<String> log = new ArrayList<>();

	private String run(String config, String input, String... args) throws Exception
	{
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		// The filter records every message and, since add returns true, still lets each record be
		// logged.
		LOGGER.setFilter(record -> log.add(record.getMessage()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(args);
		return out.toString();
	}

	@Test
	public void enablingWritesMissingDefaultsAndKeepsOwnersValues() throws Exception
	{
		run("website: a.org", "", "Steve");
		assertTrue(Files.readString(CONFIG).startsWith("website: a.org\ncustom-message: false\n"));
	}

	@Test
	public void commandAnswersWebsiteOnlyWithItsPermission() throws Exception
	{
		// Exactly one line is expected, so /site must print nothing at all, not even Unknown
		// command.
		assertEquals("Our Website: a.org\n", run("website: a.org", "/web\n/site\n", "Steve", "ServerWebsite.web"));
		assertTrue(log.contains("Steve Has asked for the Servers Website"));
	}

	@Test
	public void customMessageReplacesWebsite() throws Exception
	{
		assertEquals("Hi\n", run("custom-message: true\nmessage: Hi", "website\n", "CONSOLE", "ServerWebsite.website"));
	}
}
