// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.server;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

/** The integrated server: one level (the overworld). */
public class MinecraftServer {
	private ServerLevel overworld;

	public void setOverworld(ServerLevel level) { overworld = level; }

	public ServerLevel m_129880_(ResourceKey<Level> key) { return Level.f_46428_.equals(key) ? overworld : null; }
}
