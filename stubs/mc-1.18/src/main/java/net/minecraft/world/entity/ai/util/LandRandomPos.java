// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

/** Random standing spots on the ground near a mob; the best of ten by the mob's walk-target value. */
public class LandRandomPos {
	public static Vec3 m_148488_(PathfinderMob mob, int horizontal, int vertical) { return pick(mob, horizontal, vertical, null); }

	/** A spot whose direction from the mob points away from the given position. */
	public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 from) { return pick(mob, horizontal, vertical, from); }

	private static Vec3 pick(PathfinderMob mob, int h, int v, Vec3 away) {
		BlockPos best = null;
		float bestValue = Float.NEGATIVE_INFINITY;
		for (int i = 0; i < 10; i++) {
			int dx = mob.m_21187_().nextInt(2 * h + 1) - h, dz = mob.m_21187_().nextInt(2 * h + 1) - h;
			if (away != null && dx * (mob.m_20185_() - away.f_82479_) + dz * (mob.m_20189_() - away.f_82481_) < 0) { dx = -dx; dz = -dz; }
			double x = mob.m_20185_() + dx, z = mob.m_20189_() + dz;
			double ground = mob.f_19853_.groundBelow(x, mob.m_20186_() + v, z);
			if (Math.abs(ground - mob.m_20186_()) > v || mob.f_19853_.m_8055_(new BlockPos(x, ground, z)).m_60734_() == net.minecraft.world.level.block.Blocks.WATER) continue;
			BlockPos p = new BlockPos(x, ground, z);
			float value = mob.m_5610_(p, mob.f_19853_);
			if (value > bestValue) { bestValue = value; best = p; }
		}
		return best == null ? null : Vec3.m_82539_(best);
	}
}
