package steve.bukkit.web;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Answers /web, /site and /website with either the website line or a custom message, each command
 * gated by its own permission.
 */
public class ServerWebsite extends JavaPlugin
{

	public void onEnable() 
	{
		getLogger().info("ServerWebsite v2 has been Enabled");
		// Merge the defaults bundled in the jar's config.yml into the loaded config, then write it
		// out so missing keys appear in the data folder's file. copyDefaults must come before
		// saveConfig, or the defaults are not written.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	public void onDisable() 
	{
		getLogger().info("ServerWebsite v2 has been Disabled");
	}
	/**
	 * A sender lacking the matching permission gets no reply. Bukkit shows the command's usage
	 * text when this returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		String name = sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName();

		//Custom message turned off: send the configured website
		if(getConfig().getBoolean("custom-message") == false)
		{
			//check to make sure you have permission
			if(cmd.getName().equalsIgnoreCase("web") && sender.hasPermission("ServerWebsite.web")){
				sender.sendMessage("Our Website: "+ getConfig().getString("website")+"");
				if(getConfig().getBoolean("tell-console") == true)
				{
					getLogger().info(""+ name +" Has asked for the Servers Website");
				}
			}
			//check to make sure you have permission
			if(cmd.getName().equalsIgnoreCase("site") && sender.hasPermission("ServerWebsite.site")){
				sender.sendMessage("Our Website: "+ getConfig().getString("website")+"");
				if(getConfig().getBoolean("tell-console") == true)
				{
					getLogger().info(""+ name +" Has asked for the Servers Website");
				}
			}
			//check to make sure you have permission
			if(cmd.getName().equalsIgnoreCase("website") && sender.hasPermission("ServerWebsite.website")){
				sender.sendMessage("Our Website: "+ getConfig().getString("website")+"");
				if(getConfig().getBoolean("tell-console") == true)
				{
					getLogger().info(""+ name +" Has asked for the Servers Website");
				}
			}
		}
		//Custom message turned on: send the configured message
		if(getConfig().getBoolean("custom-message") == true)
		{
			//check to make sure you have permission
			if(cmd.getName().equalsIgnoreCase("web") && sender.hasPermission("ServerWebsite.web")){
				sender.sendMessage(getConfig().getString("message"));
				if(getConfig().getBoolean("tell-console") == true)
				{
					getLogger().info(""+ name +" Has asked for the Servers Website");
				}
			}
			//check to make sure you have permission
			if(cmd.getName().equalsIgnoreCase("site") && sender.hasPermission("ServerWebsite.site")){
				sender.sendMessage(getConfig().getString("message"));
				if(getConfig().getBoolean("tell-console") == true)
				{
					getLogger().info(""+ name +" Has asked for the Servers Website");
				}
			}
			//check to make sure you have permission
			if(cmd.getName().equalsIgnoreCase("website") && sender.hasPermission("ServerWebsite.website")){
				sender.sendMessage(getConfig().getString("message"));
				if(getConfig().getBoolean("tell-console") == true)
				{
					getLogger().info(""+ name +" Has asked for the Servers Website");
				}
			}
		}
		return true;
	}
}
