/*
 * Checks that a holder of dsi.get and an operator both get every info line, each with the green
 * prefix.
 */
package de.RaldeNo.DetailedServerInfo;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class PluginMainTest extends PluginTest {

	@Test
	public void showsInfoToPlayerWithPermissionAndToOperator() throws Exception {
		for (String permission : new String[] {"dsi.get", "op"}) {
			String shown = "";
			for (String line : start(20, permission).info) {
				shown += "Player: " + GREEN + "[DSI]> " + WHITE + line + "\n";
			}
			assertTrue(shown.contains("mc_version: 1.7.9"));
			// Both command names print the same lines, so the output is the expected text twice.
			assertEquals(shown + shown, type("/dsi", "/detailedserverinfo"));
		}
	}
}
