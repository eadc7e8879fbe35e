// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;

/** Keeps the chosen target while it lives, stays in follow range and (if asked) in sight. */
public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected final boolean field_75297_f;
	protected LivingEntity field_188509_g;
	private int unseenTicks;

	public TargetGoal(MobEntity mob, boolean checkSight) { this.field_75299_d = mob; this.field_75297_f = checkSight; }

	protected double func_111175_f() { return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(); }

	protected boolean isSuitable(LivingEntity target) {
		return target != null && target != field_75299_d && target.func_70089_S() && field_75299_d.func_213358_a(target.func_200600_R()) && field_75299_d.func_213336_c(target)
				&& (!field_75297_f || field_75299_d.func_70635_at().func_75522_a(target));
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		if (target == null) target = field_188509_g;
		// Unlike Minecraft, this stub keeps a target on the mob's own team or a player who cannot
		// be hurt.
		if (target == null || !target.func_70089_S() || !field_75299_d.func_213336_c(target)) return false;
		if (field_75299_d.func_70068_e(target) > func_111175_f() * func_111175_f()) return false;
		if (field_75297_f) {
			if (field_75299_d.func_70635_at().func_75522_a(target)) unseenTicks = 0;
			else if (++unseenTicks > 60) return false;
		}
		field_75299_d.func_70624_b(target);
		return true;
	}

	@Override
	public void func_75249_e() { unseenTicks = 0; }

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}
}
