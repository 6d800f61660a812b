// Stand-in for a Bukkit server; args: a player's name, or CONSOLE, and permissions.
package server;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public static void main(String[] args) throws Exception
	{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		class Sender implements CommandSender
		{
			public void sendMessage(String message)
			{
				System.out.println(message);
			}

			public boolean hasPermission(String name)
			{
				return Arrays.asList(args).subList(1, args.length).contains(name);
			}

			public String getName()
			{
				return args[0];
			}
		}
		class Gamer extends Sender implements Player
		{
		}
		var sender = args[0].equals("CONSOLE") ? new Sender() : new Gamer();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine())
		{
			String[] words = input.nextLine().replaceFirst("^/", "").split(" ");
			if (((Map<?, ?>) description.get("commands")).containsKey(words[0]))
			{
				// Skips the plugin.yml permission check and ignores the result; Bukkit tests that
				// permission first and shows usage when onCommand returns false.
				plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			else
			{
				System.out.println("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
