package de.RaldeNo.DetailedServerInfo;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

// What both parts do alike, through the stand-in server.
public abstract class PluginTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	PluginMain start(int ticks, String... permissions) throws Exception {
		// Redirected before the server is built, so the enable message lands in the buffer.
		System.setOut(new PrintStream(out));
		server = new Server(permissions);
		tick(ticks);
		return (PluginMain) server.plugin;
	}

	void tick(int ticks) {
		while (ticks-- > 0) {
			Bukkit.getScheduler().tick();
		}
	}

	String type(String... lines) {
		// Clearing first drops earlier output, such as the enable line.
		out.reset();
		for (String line : lines) {
			server.type(line);
		}
		return out.toString();
	}

	@Test
	public void announcesEnableAndDisable() throws Exception {
		start(0);
		assertTrue(out.toString().startsWith("[DSI]> Is now enabled!\n"));
		assertEquals("[DSI]> Is now disabled!\n", type("stop"));
	}

	@Test
	public void refreshRebuildsInfoAfter20TicksThenAfter100() throws Exception {
		PluginMain plugin = start(19);
		Object first = plugin.info;
		tick(1);
		// The old info is read before the assignment updates first, so the next check compares
		// against the info from tick 20.
		assertNotSame(first, first = plugin.info);
		tick(100);
		assertNotSame(first, plugin.info);
	}

	@Test
	public void answersArgumentsPlayersWithoutPermissionAndTheConsole() throws Exception {
		start(20, "op");
		assertEquals("Player: " + GREEN + "[DSI]> " + WHITE + RED + "More than no Arguments!\n", type("/dsi all"));
		// A second start replaces the server, this time without permissions.
		start(20);
		assertEquals("Player: " + RED + "You do not have permissions to do that!\n", type("/dsi"));
		assertEquals("CONSOLE: /dsi\n", type("dsi"));
	}
}
