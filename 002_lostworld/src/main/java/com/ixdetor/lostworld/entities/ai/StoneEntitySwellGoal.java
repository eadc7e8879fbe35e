package com.ixdetor.lostworld.entities.ai;

import com.ixdetor.lostworld.entities.baseEntities.StoneBaseEntity;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

/**
 * Sets the creeper state to 1 while the remembered target stays close and visible, and to -1
 * otherwise.
 */
public class StoneEntitySwellGoal extends Goal {
	// The entity that is swelling.
	private final StoneBaseEntity entity;
	// The entity's attack target. This is used for the changing of the
	// entity's swell state.
	private LivingEntity targetEntity;

	public StoneEntitySwellGoal(StoneBaseEntity entityIn) {
		this.entity = entityIn;
		// Claims only the MOVE flag, so other goals can run alongside.
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	/*
	 * Returns whether the Goal should begin execution.
	 */
	@Override
	public boolean func_75250_a() {
		LivingEntity target = this.entity.func_70638_az();
		// Starts when already swelling, even with no target. The start threshold 9.0 is tighter
		// than the 49.0 stop threshold, so swelling begins closer than it continues.
		return this.entity.getCreeperState() > 0 || target != null && this.entity.func_70068_e(target) < 9.0D;
	}

	/*
	 * Called when the task is activated: stops the path and remembers the
	 * entity's current attack target.
	 */
	@Override
	public void func_75249_e() {
		this.entity.func_70661_as().func_75499_g();
		// The target is captured only once. A later target change goes unseen until the goal
		// restarts.
		this.targetEntity = this.entity.func_70638_az();
	}

	/*
	 * Called when the task's execution ends: forgets the remembered target.
	 */
	@Override
	public void func_75251_c() {
		this.targetEntity = null;
	}

	/**
	 * Called by the AITasks on each update tick. Updates the entity's swelling
	 * state as appropriate.
	 */
	@Override
	public void func_75246_d() {
		// Any failed check sets -1. Only a remembered target within 49.0 that passes func_75522_a
		// sets 1.
		if (this.targetEntity == null) {
			this.entity.setCreeperState(-1);
		} else if (this.entity.func_70068_e(this.targetEntity) > 49.0D) {
			this.entity.setCreeperState(-1);
		} else if (!this.entity.func_70635_at().func_75522_a(this.targetEntity)) {
			this.entity.setCreeperState(-1);
		} else {
			this.entity.setCreeperState(1);
		}
	}
}
