// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/** At a wall the mob climbs straight up instead of giving up. */
public class WallClimberNavigation extends GroundPathNavigation {
	public WallClimberNavigation(Mob mob, Level level) { super(mob, level); }

	@Override protected boolean climb(double step) {
		mob.setPos(mob.m_20185_(), mob.m_20186_() + step, mob.m_20189_());
		mob.fallDistance = 0;
		return true;
	}
}
