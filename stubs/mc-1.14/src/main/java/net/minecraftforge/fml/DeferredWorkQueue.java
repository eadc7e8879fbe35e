// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

/** Work that setup listeners put off; the game runs it after the setup event. */
public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	public static void runLater(Runnable work) { QUEUE.add(work); }

	public static void runAll() {
		List<Runnable> work = new ArrayList<>(QUEUE);
		QUEUE.clear();
		work.forEach(Runnable::run);
	}
}
