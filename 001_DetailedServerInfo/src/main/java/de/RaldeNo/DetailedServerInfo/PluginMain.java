/*
 * Gathers system and performance lines, shows them to players with permission who run dsi or
 * detailedserverinfo, and keeps them current. On enable, the list is built once and a RefreshInfo
 * task is scheduled to rebuild it. Commands only read the shared info field, and the refresh task
 * swaps in a new list rather than editing the old one.
 */
package de.RaldeNo.DetailedServerInfo;

import de.RaldeNo.DetailedServerInfo.Lib.Lag;

import java.util.ArrayList;

import net.minecraft.server.v1_7_R3.MinecraftServer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin {
	
	private String stdPre = "[DSI]> ";
	private String stdPreCol = ChatColor.GREEN + "[DSI]> " + ChatColor.WHITE;
	
	@Override
	public void onDisable() {
		System.out.println(stdPre + "Is now disabled!");
	}
	
	@Override
	public void onEnable() {
		System.out.println(stdPre + "Is now enabled!");
		System.out.println(stdPre + "DetailedServerInfo - Get detailed info of your server ingame!");
		info = dsilist();
		// Delay is 20 ticks and period 100 ticks, so at 20 ticks per second the first rebuild
		// comes after one second and the rest every five seconds.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new RefreshInfo(this), 20 * 1L, 20 * 5L);
		initTPS();
	}
	
	Lag lag = null;
	
	/**
	 * Set on enable, then replaced by a whole new list on each refresh.
	 */
	public ArrayList<String> info;
	
	private void initTPS(){
		lag = new Lag();
		// The Lag task runs every tick, starting 100 ticks after enable.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, lag, 100L, 1L);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
		boolean success = false;
		// Senders that are not players fall through and get false back.
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(cmd.getName().equalsIgnoreCase("dsi") || cmd.getName().equalsIgnoreCase("detailedserverinfo")){

				// Either the dsi.get permission or operator status is enough.
				if(!p.hasPermission("dsi.get") && !p.isOp()){
					p.sendMessage(ChatColor.RED + "You do not have permissions to do that!");
					success = true;
				}else{ // Has perms
					// Any argument is refused, and only the bare command prints the list.
					if(args.length == 0){
						
						for(String line : info){
							p.sendMessage(stdPreCol + line);
						}
						success = true;
						
					}else{
						p.sendMessage(stdPreCol + ChatColor.RED + "More than no Arguments!");
						success = true;
					}
				
				}
				
			}
			
		}
				
		
		return success;
		
	}
	
	public ArrayList<String> dsilist(){
		
		ArrayList<String> dsi = new ArrayList<String>();
		dsi.add("Information: ");
			dsi.add("- System: ");
			dsi.add("  - os_name: " + System.getProperty("os.name"));
			dsi.add("  - os_version: " + System.getProperty("os.version"));
			dsi.add("  - os_architecture: " + System.getProperty("os.arch"));
			dsi.add("  - java_version: " + System.getProperty("java.version"));
			dsi.add("  - mc_version: " + MinecraftServer.getServer().getVersion());
			dsi.add("  - plugin_version: " + this.getDescription().getVersion());
			dsi.add("  - memory_total: " + Runtime.getRuntime().totalMemory());
			dsi.add("  - memory_max: " + Runtime.getRuntime().maxMemory());
			dsi.add("  - memory_free: " + Runtime.getRuntime().freeMemory());
			dsi.add("  - cpu_cores: " + Runtime.getRuntime().availableProcessors());
			dsi.add("- Performance: ");
			dsi.add("  - Ticks_Per_Second_(t/s): " + Lag.getTPS());
			// The cast makes the division floating point and gives a fraction of max memory, not a
			// percent: total 512 MB, free 128 MB and max 1024 MB give 384/1024 = 0.375.
			dsi.add("  - Ram usage (in percent): " + (double) (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / Runtime.getRuntime().maxMemory());
		
		return dsi;
		
		
	}
	
	
	
}
