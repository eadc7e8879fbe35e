// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public class ForgeEventFactory {
	/** Whether the entity may grief; the stand-in world keeps the default game rule mobGriefing=true. */
	public static boolean getMobGriefingEvent(World world, Entity entity) {
		return world.mobGriefing;
	}
}
