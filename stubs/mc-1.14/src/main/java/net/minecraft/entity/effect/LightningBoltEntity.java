// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.effect;

import net.minecraft.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;

/** Strikes the entities within 3 blocks on its first tick (on the server), and is gone after two ticks. */
public class LightningBoltEntity extends Entity {
	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) { super(type, world); }

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(CompoundNBT c) { }
	@Override protected void func_213281_b(CompoundNBT c) { }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa == 1 && !field_70170_p.field_72995_K) {
			for (Entity e : field_70170_p.func_217357_a(Entity.class, func_174813_aQ().func_72314_b(3.0D, 3.0D, 3.0D))) {
				if (e != this) e.func_70077_a(this);
			}
		}
		if (field_70173_aa >= 2) func_70106_y();
	}
}
