/*
 * A repeating task that, on each run, replaces the plug-in's info with a freshly built dsimap()
 * result.
 */
package de.RaldeNo.DetailedServerInfo;

import org.bukkit.scheduler.BukkitRunnable;

public class RefreshInfo extends BukkitRunnable
{
	private PluginMain owner;
	
	public RefreshInfo(PluginMain plugin)
	{
		this.owner = plugin;
	}
	
	public void run()
	{
		this.owner.info = this.owner.dsimap();
	}
}
