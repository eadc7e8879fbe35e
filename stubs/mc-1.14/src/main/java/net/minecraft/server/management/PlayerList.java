// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.server.management;

import net.minecraft.world.*;

public class PlayerList {
	private final World world;
	public PlayerList(World world) { this.world = world; }
	public int func_72394_k() { return world.func_217369_A().size(); }
}
