// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.event;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ForgeEventFactory {
	/** Whether the mob may change blocks: the level's mobGriefing rule (no mod here listens for the grief event). */
	public static boolean getMobGriefingEvent(Level level, Entity entity) { return level.mobGriefing; }
}
