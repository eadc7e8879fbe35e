// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.*;

/** A loading-stage event; work given to enqueueWork runs on the main thread after every listener has run. */
public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable r) {
		CompletableFuture<Void> f = new CompletableFuture<>();
		work.add(() -> { r.run(); f.complete(null); });
		return f;
	}

	/** Runs the enqueued work (the loader does this when the stage ends). */
	public void runEnqueuedWork() {
		for (Runnable r : new ArrayList<>(work)) r.run();
		work.clear();
	}
}
