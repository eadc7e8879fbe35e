// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.network.play;

import net.minecraft.entity.player.*;
import net.minecraft.network.*;

public class ServerPlayNetHandler {
	private final NetworkManager netManager;
	public final ServerPlayerEntity field_147369_b;

	/**
	 * Does not set the player's connection, unlike the game's handler.
	 */
	public ServerPlayNetHandler(NetworkManager netManager, ServerPlayerEntity player) { this.netManager = netManager; this.field_147369_b = player; }
	public NetworkManager func_147298_b() { return netManager; }
}
