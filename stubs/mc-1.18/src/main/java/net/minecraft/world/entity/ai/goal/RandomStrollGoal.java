// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

/** Once in a while (1 in interval/2 checks) walks to a random spot nearby. */
public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected final double speedModifier;
	protected int interval;
	private final boolean checkNoActionTime;
	protected double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120, true); }

	public RandomStrollGoal(PathfinderMob mob, double speed, int interval, boolean checkNoActionTime) {
		this.f_25725_ = mob; this.speedModifier = speed; this.interval = interval; this.checkNoActionTime = checkNoActionTime;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override public boolean m_8036_() {
		// This stub has no forced trigger, so these checks always apply; in the game, trigger()
		// lets the next check skip them.
		if (f_25725_.m_20160_()) return false;
		if (checkNoActionTime && f_25725_.getNoActionTime() >= 100) return false;
		if (f_25725_.m_21187_().nextInt(m_186073_(interval)) != 0) return false;
		Vec3 v = m_7037_();
		if (v == null) return false;
		wantedX = v.f_82479_; wantedY = v.f_82480_; wantedZ = v.f_82481_;
		return true;
	}
	/**
	 * This stub picks a land position; the game's plain stroll takes this spot from
	 * DefaultRandomPos.
	 */
	protected Vec3 m_7037_() { return LandRandomPos.m_148488_(f_25725_, 10, 7); }
	@Override public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_() && !f_25725_.m_20160_(); }
	@Override public void m_8056_() { f_25725_.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier); }
	@Override public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
}
