// Stand-in for a Bukkit command sender: what it is sent is printed with its name.
package org.bukkit.command;

import java.util.Arrays;

public class CommandSender {
	private final String name;
	private final String[] permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public boolean isOp() {
		return hasPermission("op");
	}
}
