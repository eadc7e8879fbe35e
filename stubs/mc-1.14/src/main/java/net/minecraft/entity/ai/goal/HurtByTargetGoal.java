// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;

import java.util.EnumSet;

/** Targets the entity that last hurt the mob (not the excluded classes). */
public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excluded;
	private int revengeTimerOld;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		super(creature, true);
		this.excluded = excludeReinforcementTypes;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = field_75299_d.func_70643_av();
		if (attacker == null || field_75299_d.func_142015_aE() == revengeTimerOld) return false;
		for (Class<?> c : excluded) if (c.isInstance(attacker)) return false;
		return attacker.func_70089_S() && field_75299_d.func_213336_c(attacker);
	}

	/**
	 * Minecraft 1.14.4 also sets 300 unseen-memory ticks here and may alert allies; this stub does
	 * neither.
	 */
	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
		field_188509_g = field_75299_d.func_70638_az();
		revengeTimerOld = field_75299_d.func_142015_aE();
		super.func_75249_e();
	}
}
