// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;

/** Every so often (1 in interval/2 checks) picks the nearest attackable entity of a class within follow range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	/**
	 * The game takes a Predicate<LivingEntity> here. The mod also calls this constructor on the raw type
	 * with a method reference (LWBullEntity), which only compiles when the parameter's type is not
	 * generic itself; so the stand-in takes this non-generic Predicate<LivingEntity>.
	 */
	public interface Selector extends Predicate<LivingEntity> { }

	protected final Class<T> targetType;
	protected final int randomInterval;
	protected LivingEntity target;
	protected TargetingConditions targetConditions;

	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }

	public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Selector selector) {
		super(mob, mustSee);
		this.targetType = type;
		this.randomInterval = m_186073_(interval);
		m_7021_(EnumSet.of(Flag.TARGET));
		targetConditions = TargetingConditions.forCombat().m_26883_(getFollowDistance()).m_26888_(selector);
		if (!mustSee) targetConditions.m_148355_();
	}

	@Override public boolean m_8036_() {
		if (randomInterval > 0 && mob.m_21187_().nextInt(randomInterval) != 0) return false;
		double r = getFollowDistance();
		target = mob.f_19853_.m_45971_(targetType, targetConditions.m_26883_(r), mob, mob.m_142469_().m_82377_(r, 4.0, r))
				.stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
		return target != null;
	}
	@Override public void m_8056_() {
		mob.m_6710_(target);
		super.m_8056_();
	}
}
