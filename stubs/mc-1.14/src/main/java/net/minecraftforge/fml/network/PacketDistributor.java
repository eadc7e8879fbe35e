// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.network;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;

import java.util.function.Supplier;

/** Targets for messages; the stand-in game has one client, so every client-bound target reaches it. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER);

	private final NetworkDirection direction;
	private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction); }
	public PacketTarget noArg() { return new PacketTarget(direction); }

	public static class PacketTarget {
		private final NetworkDirection direction;
		PacketTarget(NetworkDirection direction) { this.direction = direction; }
		public NetworkDirection getDirection() { return direction; }
	}
}
