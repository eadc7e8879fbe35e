// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modBus;

	public FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; }

	public static FMLJavaModLoadingContext get() { return current; }
	public static void set(FMLJavaModLoadingContext c) { current = c; }

	public IEventBus getModEventBus() { return modBus; }
}
