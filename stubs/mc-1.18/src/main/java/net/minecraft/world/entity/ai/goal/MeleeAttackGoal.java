// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.pathfinder.*;

/** Walks to the target and hits it (doHurtTarget) once in reach, at most every 20 ticks. */
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextPathRecalculation, ticksUntilNextAttack;
	private long lastCanUseCheck = -20L;

	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
		this.mob = mob; this.speedModifier = speed; this.followingTargetEvenIfNotSeen = followEvenIfNotSeen;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override public boolean m_8036_() {
		long t = mob.f_19853_.getGameTime();
		if (t - lastCanUseCheck < 20L) return false;
		lastCanUseCheck = t;
		LivingEntity target = mob.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		Path p = mob.m_21573_().m_6570_(target, 0);
		// The game accepts any path that is not null; this stub also asks that the path reach the
		// target.
		return p.m_77403_() || m_6639_(target) >= mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
	}
	@Override public boolean m_8045_() {
		LivingEntity target = mob.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		if (!followingTargetEvenIfNotSeen) return !mob.m_21573_().m_26571_();
		return !(target instanceof Player p) || !p.m_7500_();
	}
	@Override public void m_8056_() {
		mob.m_21573_().m_5624_(mob.m_5448_(), speedModifier);
		mob.m_21561_(true);
		ticksUntilNextPathRecalculation = 0;
		ticksUntilNextAttack = 0;
	}
	@Override public void m_8041_() {
		LivingEntity target = mob.m_5448_();
		if (target instanceof Player p && p.m_7500_()) mob.m_6710_(null);
		mob.m_21561_(false);
		mob.m_21573_().m_26573_();
	}
	@Override public boolean m_183429_() { return true; }
	@Override public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null) return;
		mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		double d = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		// The game repaths only with line of sight (unless following unseen targets) and waits
		// longer for far targets; this stub does neither.
		if (--ticksUntilNextPathRecalculation <= 0) {
			ticksUntilNextPathRecalculation = 4 + mob.m_21187_().nextInt(7);
			if (!mob.m_21573_().m_5624_(target, speedModifier)) ticksUntilNextPathRecalculation += 15;
			ticksUntilNextPathRecalculation = m_183277_(ticksUntilNextPathRecalculation);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (d <= m_6639_(target) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = m_183277_(20);
			mob.m_7327_(target);
		}
	}
	protected double m_6639_(LivingEntity target) { return mob.m_20205_() * 2.0F * mob.m_20205_() * 2.0F + target.m_20205_(); }
}
