// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.world.server;

import net.minecraft.world.*;

public class ServerWorld extends World {
	public ServerWorld(long seed) { super(false, seed); }
}
