// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.player;

import net.minecraft.network.*;
import net.minecraft.network.play.*;
import net.minecraft.world.server.*;

public class ServerPlayerEntity extends PlayerEntity {
	public final ServerPlayNetHandler field_71135_a;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
		// The game assigns this when the player logs in, not when the player is constructed.
		field_71135_a = new ServerPlayNetHandler(new NetworkManager(), this);
	}
}
