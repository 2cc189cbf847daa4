/*
 * Each run rebuilds the plugin's info list and replaces the shared field with it.
 */
package de.RaldeNo.DetailedServerInfo;

import org.bukkit.scheduler.BukkitRunnable;

public class RefreshInfo extends BukkitRunnable {
	private PluginMain owner;
	
	public RefreshInfo(PluginMain plugin){
		this.owner = plugin;
	}
	
	public void run() {
		this.owner.info = this.owner.dsilist();
	}
	
}
