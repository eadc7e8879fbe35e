// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
	/** The game's event bus; the stand-in game puts a fresh one here when it starts. */
	public static IEventBus EVENT_BUS = new standin.EventBus("forge");
}
