// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.targeting.*;

/** Keeps a target while it can be attacked, stays within follow range and (if required) is seen again within 60 ticks. */
public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;
	private int unseenTicks;

	protected TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; this.mustSee = mustSee; }

	protected double getFollowDistance() { return mob.m_21133_(Attributes.f_22277_); }

	@Override public boolean m_8045_() {
		LivingEntity t = mob.m_5448_() != null ? mob.m_5448_() : targetMob;
		if (t == null || !mob.m_6779_(t) || mob.m_20280_(t) > getFollowDistance() * getFollowDistance()) return false;
		if (mustSee) {
			if (mob.m_21574_().m_148306_(t)) unseenTicks = 0;
			else if (++unseenTicks > m_183277_(unseenMemoryTicks)) return false;
		}
		mob.m_6710_(t);
		return true;
	}
	@Override public void m_8056_() { unseenTicks = 0; }
	@Override public void m_8041_() { mob.m_6710_(null); targetMob = null; }

	protected boolean canAttack(LivingEntity t, TargetingConditions c) { return t != null && c.test(mob, t); }
}
