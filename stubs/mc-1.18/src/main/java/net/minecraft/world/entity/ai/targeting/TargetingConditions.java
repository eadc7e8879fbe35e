// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;

public class TargetingConditions {
	private final boolean combat;
	private double range = -1.0;
	private boolean checkLineOfSight = true;
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean combat) { this.combat = combat; }

	public static TargetingConditions forCombat() { return new TargetingConditions(true); }
	public static TargetingConditions m_148353_() { return new TargetingConditions(false); }

	public TargetingConditions m_148354_() {
		TargetingConditions c = new TargetingConditions(combat);
		c.range = range; c.checkLineOfSight = checkLineOfSight; c.selector = selector;
		return c;
	}
	public TargetingConditions m_26883_(double r) { range = r; return this; }
	public TargetingConditions m_148355_() { checkLineOfSight = false; return this; }
	public TargetingConditions m_26888_(Predicate<LivingEntity> p) { selector = p; return this; }

	public boolean test(LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.m_6084_()) return false;
		if (selector != null && !selector.test(target)) return false;
		if (attacker == null) return !combat || target.canBeSeenAsEnemy() && target.f_19853_.m_46791_() != Difficulty.PEACEFUL;
		if (combat && (!attacker.m_6779_(target) || !attacker.m_6549_(target.m_6095_()))) return false;
		// Unlike the game, the range here is not scaled by how visible the target is, so sneaking
		// or invisibility does not shorten it.
		if (range > 0 && attacker.m_20280_(target) > Math.max(range, 2.0) * Math.max(range, 2.0)) return false;
		return !checkLineOfSight || !(attacker instanceof Mob m) || m.m_21574_().m_148306_(target);
	}
}
