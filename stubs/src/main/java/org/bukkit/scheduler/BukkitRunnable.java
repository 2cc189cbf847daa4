// Stand-in for Bukkit's task base class.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
}
