// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;

/** Targets whoever last hurt the mob (unless of an ignored class); may call nearby mobs of its kind to join. */
public class HurtByTargetGoal extends TargetGoal {
	private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.forCombat().m_148355_();
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignore) {
		super(mob, true);
		this.toIgnoreDamage = ignore;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override public boolean m_8036_() {
		LivingEntity last = mob.m_142581_();
		// This stub leaves out the game's check of the universal-anger game rule for player
		// attackers.
		if (mob.getLastHurtByMobTimestamp() == timestamp || last == null) return false;
		for (Class<?> c : toIgnoreDamage) if (c.isAssignableFrom(last.getClass())) return false;
		return canAttack(last, HURT_BY_TARGETING);
	}

	public HurtByTargetGoal m_26044_(Class<?>... ignore) { alertSameType = true; toIgnoreAlert = ignore; return this; }

	@Override public void m_8056_() {
		mob.m_6710_(mob.m_142581_());
		targetMob = mob.m_5448_();
		timestamp = mob.getLastHurtByMobTimestamp();
		unseenMemoryTicks = 300;
		if (alertSameType) alertOthers();
		super.m_8056_();
	}

	protected void alertOthers() {
		double r = getFollowDistance();
		for (Mob other : mob.f_19853_.m_6443_(mob.getClass(), mob.m_142469_().m_82377_(r, 10.0, r), e -> true)) {
			// The game also skips mobs allied to the attacker and, for tamed animals, those with a
			// different owner.
			if (other == mob || other.m_5448_() != null) continue;
			boolean ignored = false;
			for (Class<?> c : toIgnoreAlert) if (other.getClass() == c) ignored = true;
			if (!ignored) other.m_6710_(mob.m_142581_());
		}
	}
}
