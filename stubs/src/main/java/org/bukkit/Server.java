// Stand-in for the CraftBukkit 1.7 host: enables the plug-in, ticks and runs typed commands.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender player;
	private final CommandSender console = new CommandSender("CONSOLE");
	public final JavaPlugin plugin;

	public Server(String... permissions) throws Exception {
		Bukkit.server = this;
		player = new Player("Player", permissions);
		plugin = (JavaPlugin) Class.forName((String) new PluginDescriptionFile().yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	// False once "stop" disabled the plug-in.
	public boolean type(String line) {
		// Here stop only disables this plug-in, while Bukkit's stop shuts the whole server down.
		if (line.equals("stop")) {
			plugin.onDisable();
			return false;
		}
		CommandSender sender = line.startsWith("/") ? player : console;
		String[] words = line.substring(sender == player ? 1 : 0).trim().split(" +");
		Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) plugin.getDescription().yml.get("commands")).get(words[0]);
		try {
			// Unlike Bukkit, no permission the command declares in plugin.yml is checked before
			// onCommand.
			if (command != null && !plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", words[0]));
			}
		} catch (RuntimeException e) {
			System.out.println("Error in " + line + ": " + e);
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		new Thread(() -> {
			Scanner in = new Scanner(System.in);
			String line;
			do {
				lines.add(line = in.hasNextLine() ? in.nextLine() : "stop");
			} while (!line.equals("stop"));
		}).start();
		for (long next = System.currentTimeMillis();; next += 50) {
			for (String line; (line = lines.poll()) != null;) {
				if (!server.type(line)) {
					return;
				}
			}
			server.scheduler.tick();
			Thread.sleep(Math.max(0, next + 50 - System.currentTimeMillis()));
		}
	}
}
