// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;
	public boolean isServer() { return this == SERVER; }
}
