// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.world;

import net.minecraft.world.*;

public class ClientWorld extends World {
	public ClientWorld(long seed) { super(true, seed); }
}
