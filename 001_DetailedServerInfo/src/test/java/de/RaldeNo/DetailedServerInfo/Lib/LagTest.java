/*
 * Checks that Lag gives 0 before two ticks, then a rate taken from only its last 100 ticks.
 */
package de.RaldeNo.DetailedServerInfo.Lib;

import static org.junit.Assert.*;

import org.junit.Test;

public class LagTest {

	@Test
	public void givesTicksPerSecondOfTheLast100Ticks() throws Exception {
		Lag lag = new Lag();
		lag.run();
		assertEquals(0, Lag.getTPS(), 0);
		// 100 quick ticks, then 100 at 10 ms: only these count.
		for (int i = 0; i < 200; i++) {
			lag.run();
			Thread.sleep(i < 100 ? 0 : 10);
		}
		// The window holds 99 gaps of about 10 ms, so about 100 per second, and longer sleeps
		// lower it.
		assertEquals(95, Lag.getTPS(), 5);
	}
}
