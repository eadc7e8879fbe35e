// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml;

import net.minecraftforge.api.distmarker.*;

import java.util.function.Supplier;

/** The stand-in game is a physical client (with its integrated server). */
public class DistExecutor {
	public static final Dist DIST = Dist.CLIENT;

	public static void runWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == DIST) toRun.get().run();
	}
}
