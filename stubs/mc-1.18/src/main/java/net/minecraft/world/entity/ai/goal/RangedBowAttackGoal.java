// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;

/** With a bow in hand: closes in to the attack radius, draws for 20 ticks and shoots (performRangedAttack). */
public class RangedBowAttackGoal<T extends Monster & RangedAttackMob> extends Goal {
	private final T mob;
	private final double speedModifier;
	private int attackIntervalMin;
	private final float attackRadiusSqr;
	private int attackTime = -1, seeTime;

	public RangedBowAttackGoal(T mob, double speed, int interval, float radius) {
		this.mob = mob; this.speedModifier = speed; this.attackIntervalMin = interval; this.attackRadiusSqr = radius * radius;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/**
	 * Only the main hand counts in this stub; the game accepts a bow in either hand.
	 */
	protected boolean isHoldingBow() { return mob.m_21205_().m_41720_() instanceof BowItem; }

	@Override public boolean m_8036_() { return mob.m_5448_() != null && isHoldingBow(); }
	@Override public boolean m_8045_() { return (m_8036_() || !mob.m_21573_().m_26571_()) && isHoldingBow(); }
	@Override public void m_8056_() { mob.m_21561_(true); }
	@Override public void m_8041_() {
		mob.m_21561_(false);
		seeTime = 0;
		attackTime = -1;
		mob.stopUsingItem();
	}
	@Override public boolean m_183429_() { return true; }
	@Override public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null) return;
		double d = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		boolean sees = mob.m_21574_().m_148306_(target);
		if (sees) seeTime = Math.max(seeTime, 0) + 1; else seeTime = Math.min(seeTime, 0) - 1;
		// The game also strafes around the target once it stops here; this stub only halts.
		if (d <= attackRadiusSqr && seeTime >= 20) mob.m_21573_().m_26573_();
		else mob.m_21573_().m_5624_(target, speedModifier);
		mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		if (mob.isUsingItem()) {
			if (!sees && seeTime < -60) mob.stopUsingItem();
			else if (sees && mob.getTicksUsingItem() >= 20) {
				mob.stopUsingItem();
				mob.m_6504_(target, 1.0F);
				attackTime = attackIntervalMin;
			}
		} else if (--attackTime <= 0 && seeTime >= -60) {
			mob.startUsingItem(InteractionHand.MAIN_HAND);
		}
	}
}
