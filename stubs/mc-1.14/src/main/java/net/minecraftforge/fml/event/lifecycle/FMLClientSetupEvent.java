// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.client.*;

import java.util.function.Supplier;

public class FMLClientSetupEvent extends ModLifecycleEvent {
	private final Supplier<Minecraft> minecraft;
	public FMLClientSetupEvent(Supplier<Minecraft> minecraft) { this.minecraft = minecraft; }
	public Supplier<Minecraft> getMinecraftSupplier() { return minecraft; }
}
