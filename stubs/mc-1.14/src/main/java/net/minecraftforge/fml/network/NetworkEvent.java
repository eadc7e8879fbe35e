// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.*;
import net.minecraftforge.eventbus.api.*;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;
		private final List<Runnable> work;
		private boolean packetHandled;

		public Context(NetworkDirection direction, ServerPlayerEntity sender, List<Runnable> work) {
			this.direction = direction; this.sender = sender; this.work = work;
		}

		public NetworkDirection getDirection() { return direction; }
		/** The player who sent a message to the server; null for messages to the client. */
		public ServerPlayerEntity getSender() { return sender; }
		public boolean getPacketHandled() { return packetHandled; }
		public void setPacketHandled(boolean handled) { packetHandled = handled; }

		/** Queues work for the receiving side's main thread; it runs right after the handler returns. */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			CompletableFuture<Void> done = new CompletableFuture<>();
			work.add(() -> { runnable.run(); done.complete(null); });
			return done;
		}
	}
}
