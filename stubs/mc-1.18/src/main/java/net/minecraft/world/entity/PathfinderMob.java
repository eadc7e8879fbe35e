// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

	public float m_5610_(BlockPos pos, LevelReader level) { return 0.0F; }
}
