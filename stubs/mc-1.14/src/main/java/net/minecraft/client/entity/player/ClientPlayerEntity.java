// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.*;
import net.minecraft.entity.player.*;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world) { super(world); }
}
