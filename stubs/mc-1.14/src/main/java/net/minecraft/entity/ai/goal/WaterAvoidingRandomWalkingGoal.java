// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;

/** Random walking; the stand-in world has no water to avoid. */
public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
	protected final float field_190865_h;

	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) { this(creature, speed, 0.001F); }

	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed, float probability) {
		super(creature, speed, 120);
		this.field_190865_h = probability;
	}
}
