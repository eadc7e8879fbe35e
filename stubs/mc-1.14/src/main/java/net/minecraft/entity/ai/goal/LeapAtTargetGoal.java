// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.util.math.*;

import java.util.EnumSet;

/** From the ground, now and then leaps at a target 2 to 4 blocks away. */
public class LeapAtTargetGoal extends Goal {
	private final MobEntity leaper;
	private final float leapMotionY;
	private LivingEntity target;

	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.leaper = leaper;
		this.leapMotionY = leapMotionY;
		func_220684_a(EnumSet.of(Flag.JUMP, Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		// Minecraft 1.14.4 first refuses to leap while the leaper is being ridden; this stub has
		// no such check.
		target = leaper.func_70638_az();
		if (target == null || !leaper.field_70122_E) return false;
		double d = leaper.func_70068_e(target);
		return d >= 4.0D && d <= 16.0D && leaper.func_70681_au().nextInt(5) == 0;
	}

	@Override
	public boolean func_75253_b() { return !leaper.field_70122_E; }

	@Override
	public void func_75249_e() {
		Vec3d m = leaper.func_213322_ci();
		Vec3d dir = new Vec3d(target.field_70165_t - leaper.field_70165_t, 0.0D, target.field_70161_v - leaper.field_70161_v);
		if (dir.func_72433_c() > 1.0E-7D) dir = dir.func_72432_b().func_186678_a(0.4D).func_178787_e(m.func_186678_a(0.2D));
		leaper.func_213293_j(dir.field_72450_a, leapMotionY, dir.field_72449_c);
	}
}
