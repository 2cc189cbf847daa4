/*
 * Gathers facts about the host, the JVM and the server into a string map when the plugin is
 * enabled, then lists that map to players who run the dsi or detailedserverinfo command. The map
 * is held in the public info field, which RefreshInfo receives access to through the plugin
 * instance, and onCommand reads it.
 */
package de.RaldeNo.DetailedServerInfo;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_7_R1.MinecraftServer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin{

	private String stdPre = "[DSI]> ";
	private String stdPreCol = ChatColor.GREEN + "[DSI]> " + ChatColor.WHITE;

	//INFO: HashMap for information!
	public HashMap<String,String> info;
	
	public void onDisable()
	{
		System.out.println(stdPre+"Is now disabled!");
	}
	
	public void onEnable()
	{
		System.out.println(stdPre+"Is now enabled!");
		System.out.println(stdPre+"DetailedServerInfo - Get detailed info of your server ingame!");
		info = dsimap();
		
		// The delays are in ticks: the first run comes after 20 ticks and then every 100 ticks,
		// which is about 1 and 5 seconds at 20 ticks per second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this,new RefreshInfo(this),20l,100l);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
	{
		boolean success = false;
		// This is null for the console, but the check below only lets players through, so p is
		// never null when it is used.
		Player p = sender instanceof Player ? (Player)sender : null;
		// Console senders and other commands return false, so Bukkit shows its usage message.
		if (sender instanceof Player && (cmd.getName().equalsIgnoreCase("dsi") || cmd.getName().equalsIgnoreCase("detailedserverinfo"))) 
		{
			if(!(p.hasPermission("dsi.get") || p.isOp()))
			{
				p.sendMessage(ChatColor.RED + "You do not have permissions to do that!");
				success = true;
			}
			else
			{
				switch(args.length)
				{
					case 0:
						p.sendMessage(stdPreCol + "Server Information: ");
						// HashMap has no fixed order, so the lines may not appear in the order the
						// keys were added.
						for(Map.Entry<String, String> entry : info.entrySet())
						{
							p.sendMessage(stdPreCol + "- " + ChatColor.UNDERLINE + entry.getKey() + ChatColor.RESET + " : " + ChatColor.UNDERLINE + entry.getValue() + ChatColor.RESET);
						}
						success = true;
						break;
					// Any call with one or more arguments ends here.
					default:
						p.sendMessage(stdPreCol + ChatColor.RED + "More than no Arguments!");
						success = true;
				}
			}
		} 
		return success;
	}
	
	public HashMap<String,String> dsimap()
	{
		HashMap<String,String> dsi = new HashMap<String,String>();
		dsi.put("os_name",System.getProperty("os.name"));
		dsi.put("os_version",System.getProperty("os.version"));
		dsi.put("os_architecture",System.getProperty("os.arch"));
		dsi.put("java_version",System.getProperty("java.version"));
		dsi.put("mc_version",MinecraftServer.getServer().getVersion());
		dsi.put("plugin_version",this.getDescription().getVersion());
		// Memory figures are byte counts written as decimal strings.
		dsi.put("memory_total",""+Runtime.getRuntime().totalMemory());
		dsi.put("memory_max",""+Runtime.getRuntime().maxMemory());
		dsi.put("memory_free",""+Runtime.getRuntime().freeMemory());
		dsi.put("cpu_cores", "" + Runtime.getRuntime().availableProcessors());
		
		return dsi;
	}
	
}
