// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.nio.file.Path;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	/**
	 * Uses the class's simple name, where Bukkit uses the plugin.yml name for the data folder.
	 */
	private final Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
	private final FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), file);

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public Logger getLogger()
	{
		return Logger.getLogger(getClass().getSimpleName());
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveConfig()
	{
		config.save(file);
	}
}
