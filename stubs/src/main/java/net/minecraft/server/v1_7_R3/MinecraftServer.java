// Stand-in for Minecraft 1.7.9's server.
package net.minecraft.server.v1_7_R3;

public class MinecraftServer {
	public static MinecraftServer getServer() {
		return new MinecraftServer();
	}

	public String getVersion() {
		return "1.7.9";
	}
}
