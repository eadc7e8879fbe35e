// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.world.*;

/** A plain animal that wanders and looks about. */
public class CatEntity extends CreatureEntity {
	public CatEntity(EntityType<? extends CatEntity> type, World world) { super(type, world); }

	@Override
	protected void func_184651_r() {
		field_70714_bg.func_75776_a(1, new SwimGoal(this));
		field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
		field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
	}
}
