// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.network;

import net.minecraft.entity.*;
import net.minecraft.network.*;
import standin.*;

public class NetworkHooks {
	/** Forge's spawn message for modded entities: type, id and position, from which the client makes its copy. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnPacket(entity);
	}
}
