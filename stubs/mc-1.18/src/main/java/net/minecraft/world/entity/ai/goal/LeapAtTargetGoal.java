// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

/** Jumps at a target 2-4 blocks away. */
public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	private final float yd;
	private LivingEntity target;

	public LeapAtTargetGoal(Mob mob, float yd) { this.mob = mob; this.yd = yd; m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE)); }

	@Override public boolean m_8036_() {
		if (mob.m_20160_()) return false;
		target = mob.m_5448_();
		if (target == null) return false;
		double d = mob.m_20280_(target);
		return d >= 4.0 && d <= 16.0 && mob.onGround && mob.m_21187_().nextInt(m_186073_(5)) == 0;
	}
	@Override public boolean m_8045_() { return !mob.onGround; }
	@Override public void m_8056_() {
		Vec3 v = mob.getDeltaMovement(), d = new Vec3(target.m_20185_() - mob.m_20185_(), 0, target.m_20189_() - mob.m_20189_());
		if (d.lengthSqr() > 1.0E-7) d = d.normalize().scale(0.4).add(v.scale(0.2));
		mob.m_20256_(new Vec3(d.f_82479_, yd, d.f_82481_));
		// This stub clears onGround itself so that m_8045_ holds at once; the game leaves that to
		// its movement code.
		mob.onGround = false;
	}
}
