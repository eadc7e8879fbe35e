// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;

import java.util.EnumSet;

/** Keeps the mob afloat in water by jumping. */
public class SwimGoal extends Goal {
	private final MobEntity mob;

	public SwimGoal(MobEntity mob) {
		this.mob = mob;
		func_220684_a(EnumSet.of(Flag.JUMP));
		mob.func_70661_as().func_212239_d(true);
	}

	@Override public boolean func_75250_a() { return mob.func_70090_H(); }
	@Override public void func_75246_d() { if (mob.func_70681_au().nextFloat() < 0.8F) mob.func_70637_d(true); }
}
