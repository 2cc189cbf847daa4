// Stand-in for Bukkit's chat colours, as Minecraft's colour codes.
package org.bukkit;

public class ChatColor {
	public static final String GREEN = "\u00A7a", WHITE = "\u00A7f", RED = "\u00A7c", UNDERLINE = "\u00A7n", RESET = "\u00A7r";
}
