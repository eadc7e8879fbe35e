// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
