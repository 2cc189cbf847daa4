/*
 * Checks that a holder of dsi.get and an operator get a header, then each info entry as an
 * underlined key and value, for both command names.
 */
package de.RaldeNo.DetailedServerInfo;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class PluginMainTest extends PluginTest {

	@Test
	public void showsInfoToPlayerWithPermissionAndToOperator() throws Exception {
		for (String permission : new String[] {"dsi.get", "op"}) {
			String shown = "Player: " + GREEN + "[DSI]> " + WHITE + "Server Information: \n";
			for (Map.Entry<String, String> entry : start(20, permission).info.entrySet()) {
				shown += "Player: " + GREEN + "[DSI]> " + WHITE + "- " + UNDERLINE + entry.getKey() + RESET + " : " + UNDERLINE + entry.getValue() + RESET + "\n";
			}
			// 1.7.2 is the version the v1_7_R1 server class returns.
			assertTrue(shown.contains("mc_version" + RESET + " : " + UNDERLINE + "1.7.2"));
			assertEquals(shown + shown, type("/dsi", "/detailedserverinfo"));
		}
	}
}
