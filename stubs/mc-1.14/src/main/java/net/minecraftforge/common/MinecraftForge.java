// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.*;
import standin.*;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new EventBus("FORGE");
}
