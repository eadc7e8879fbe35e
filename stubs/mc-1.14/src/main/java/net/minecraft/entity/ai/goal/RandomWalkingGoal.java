// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.util.math.*;

import java.util.EnumSet;

/** Now and then (1 in executionChance ticks) walks to a random spot within 10 blocks. */
public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected final double field_75455_e;
	protected int field_179481_f;

	public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance) {
		this.field_75457_a = creature; this.field_75455_e = speed; this.field_179481_f = executionChance;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75457_a.func_70681_au().nextInt(field_179481_f) != 0) return false;
		Vec3d pos = func_190864_f();
		return pos != null && field_75457_a.func_70661_as().func_75492_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, field_75455_e);
	}

	/**
	 * Minecraft seeks a reachable spot up to 7 blocks higher or lower; here only x and z move, by
	 * -10 to 10.
	 */
	protected Vec3d func_190864_f() {
		return new Vec3d(field_75457_a.field_70165_t + field_75457_a.func_70681_au().nextInt(21) - 10, field_75457_a.field_70163_u,
				field_75457_a.field_70161_v + field_75457_a.func_70681_au().nextInt(21) - 10);
	}

	@Override
	public boolean func_75253_b() { return !field_75457_a.func_70661_as().func_75500_f(); }

	@Override
	public void func_75251_c() { field_75457_a.func_70661_as().func_75499_g(); }
}
