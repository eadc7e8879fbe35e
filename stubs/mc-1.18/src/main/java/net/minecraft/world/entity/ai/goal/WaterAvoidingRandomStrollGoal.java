// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
	/**
	 * This value is fixed here; the game also has a constructor that sets it.
	 */
	protected final float probability = 0.001F;

	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { super(mob, speed); }

	@Override protected Vec3 m_7037_() {
		if (f_25725_.m_20072_()) {
			Vec3 v = LandRandomPos.m_148488_(f_25725_, 15, 7);
			return v == null ? super.m_7037_() : v;
		}
		return f_25725_.m_21187_().nextFloat() >= probability ? LandRandomPos.m_148488_(f_25725_, 10, 7) : super.m_7037_();
	}
}
