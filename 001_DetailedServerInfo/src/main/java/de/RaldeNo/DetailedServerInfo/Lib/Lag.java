package de.RaldeNo.DetailedServerInfo.Lib;

/**
 * Notes each tick's time, for the ticks per second over the last 100.
 */
public class Lag implements Runnable {
	
	private static final long[] TICKS = new long[100];
	private static int count;
	
	public void run() {
		TICKS[count++ % TICKS.length] = System.nanoTime();
	}
	
	public static double getTPS() {
		if(count < 2){
			return 0;
		}
		int ticks = Math.min(count, TICKS.length);
		long first = TICKS[(count - ticks) % TICKS.length];
		long last = TICKS[(count - 1) % TICKS.length];
		return (ticks - 1) * 1000000000.0 / (last - first);
	}
	
}
