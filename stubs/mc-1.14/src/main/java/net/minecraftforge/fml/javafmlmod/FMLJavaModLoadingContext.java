// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;
import standin.*;

public class FMLJavaModLoadingContext {
	/**
	 * Forge keeps a context and mod bus per mod; here one is shared by everything.
	 */
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final IEventBus modBus = new EventBus("MOD");

	public static FMLJavaModLoadingContext get() { return INSTANCE; }
	public IEventBus getModEventBus() { return modBus; }
}
