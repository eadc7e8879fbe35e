// Replacement for the author's shared library (com.ixdetor.gnrsharedlib), written here from the
// calls part 002 of the lostworld mod makes. It is not the real library.
package com.ixdetor.gnrsharedlib.entities.ai;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;

/**
 * The vanilla leap at a target 2 to 4 blocks away, claiming only the JUMP flag, so it can fire
 * while a melee goal walks the mob.
 */
public class GnRLeapAtTargetGoal extends LeapAtTargetGoal {

	public GnRLeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		super(leaper, leapMotionY);
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
	}
}
