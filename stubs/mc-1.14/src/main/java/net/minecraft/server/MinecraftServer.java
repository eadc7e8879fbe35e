// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.server;

import net.minecraft.server.management.*;
import net.minecraft.world.server.*;

/** The integrated server: one world and its player list. */
public class MinecraftServer {
	private final PlayerList playerList;

	public MinecraftServer(ServerWorld world) {
		this.playerList = new PlayerList(world);
	}

	public PlayerList func_184103_al() { return playerList; }
}
