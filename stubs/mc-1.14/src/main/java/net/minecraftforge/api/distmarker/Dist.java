// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;
	public boolean isClient() { return this == CLIENT; }
	public boolean isDedicatedServer() { return this == DEDICATED_SERVER; }
}
