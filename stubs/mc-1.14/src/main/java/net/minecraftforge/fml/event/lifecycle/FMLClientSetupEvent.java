// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ModLifecycleEvent {
}
