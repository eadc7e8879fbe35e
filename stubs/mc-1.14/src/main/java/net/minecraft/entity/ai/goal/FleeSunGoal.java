// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.inventory.*;
import net.minecraft.util.math.*;

import java.util.EnumSet;

/** A burning mob in daylight walks to a nearby spot out of the sky, if there is one. */
public class FleeSunGoal extends Goal {
	protected final CreatureEntity field_75372_a;
	private final double speed;
	private BlockPos shelter;

	public FleeSunGoal(CreatureEntity creature, double speed) {
		this.field_75372_a = creature;
		this.speed = speed;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (!field_75372_a.field_70170_p.func_72935_r() || !field_75372_a.func_70027_ad() || !field_75372_a.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) return false;
		if (!field_75372_a.field_70170_p.func_175678_i(new BlockPos(field_75372_a))) return false;
		shelter = null;
		for (int i = 0; i < 10 && shelter == null; i++) {
			// Minecraft also shifts the height by -3 to 2 and needs a negative path weight,
			// whereas this stub checks only the sky.
			BlockPos p = new BlockPos(field_75372_a).func_177982_a(field_75372_a.func_70681_au().nextInt(20) - 10, 0, field_75372_a.func_70681_au().nextInt(20) - 10);
			if (!field_75372_a.field_70170_p.func_175678_i(p)) shelter = p;
		}
		return shelter != null;
	}

	@Override public boolean func_75253_b() { return !field_75372_a.func_70661_as().func_75500_f(); }

	@Override
	public void func_75249_e() {
		field_75372_a.func_70661_as().func_75492_a(shelter.func_177958_n() + 0.5D, shelter.func_177956_o(), shelter.func_177952_p() + 0.5D, speed);
	}
}
