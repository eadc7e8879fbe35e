// Replacement for the author's shared library (com.ixdetor.gnrsharedlib), written here from the
// calls part 002 of the lostworld mod makes. It is not the real library.
package com.ixdetor.gnrsharedlib.entities.ai;

import java.util.EnumSet;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.util.math.*;

/**
 * Makes a mob on the ground jump at its attack target when the target is 2 to 4 blocks away:
 * upward by leapMotionY, and toward the target horizontally. Unlike vanilla's LeapAtTargetGoal it
 * claims only the JUMP flag, so it can fire while a melee goal walks the mob.
 */
public class GnRLeapAtTargetGoal extends Goal {

	private final MobEntity leaper;
	private final float leapMotionY;
	private LivingEntity target;

	public GnRLeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.leaper = leaper;
		this.leapMotionY = leapMotionY;
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
	}

	/** shouldExecute: a target 2 to 4 blocks away, the mob on the ground, and a 1 in 5 chance. */
	@Override
	public boolean func_75250_a() {
		this.target = this.leaper.func_70638_az();
		if (this.target == null || !this.leaper.field_70122_E)
			return false;

		double distSq = this.leaper.func_70068_e(this.target);
		if (distSq < 4.0D || distSq > 16.0D)
			return false;

		return this.leaper.func_70681_au().nextInt(5) == 0;
	}

	/** shouldContinueExecuting: while the mob is in the air. */
	@Override
	public boolean func_75253_b() {
		return !this.leaper.field_70122_E;
	}

	/** startExecuting: the leap itself. */
	@Override
	public void func_75249_e() {
		double dx = this.target.field_70165_t - this.leaper.field_70165_t;
		double dz = this.target.field_70161_v - this.leaper.field_70161_v;
		double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
		if (dist < 1.0E-4D)
			dist = 1.0E-4D;

		this.leaper.func_213293_j(dx / dist * 0.4D, this.leapMotionY, dz / dist * 0.4D);
	}
}
