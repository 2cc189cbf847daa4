// Stand-in for Bukkit's scheduler: the server's ticks run the tasks.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	// Each task: {ticks to its next run, period}.
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {delay, period});
	}

	public void tick() {
		for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
			if (--task.getValue()[0] <= 0) {
				task.getValue()[0] = task.getValue()[1];
				task.getKey().run();
			}
		}
	}
}
