// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.*;
import net.minecraftforge.eventbus.api.*;

public class NetworkEvent extends Event {
	/** What a message handler gets: where it came from, and the main-thread work queue. */
	public static class Context {
		private final ServerPlayer sender;
		private final List<Runnable> work = new ArrayList<>();

		public Context(NetworkDirection direction, ServerPlayer sender) { this.sender = sender; }

		public ServerPlayer getSender() { return sender; }
		public void setPacketHandled(boolean h) { }

		public CompletableFuture<Void> enqueueWork(Runnable r) {
			CompletableFuture<Void> f = new CompletableFuture<>();
			work.add(() -> { r.run(); f.complete(null); });
			return f;
		}

		/** The receiving side's main thread running what the handler queued. */
		public void runEnqueuedWork() {
			for (Runnable r : new ArrayList<>(work)) r.run();
			work.clear();
		}
	}
}
