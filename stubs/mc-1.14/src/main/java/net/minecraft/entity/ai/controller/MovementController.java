// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.*;

/** Turns the mob toward the point it was sent to and walks it there at speed times its movement attribute. */
public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	private boolean moving;

	public MovementController(MobEntity mob) { this.field_75648_a = mob; }

	public double func_75638_b() { return field_75645_e; }

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x; field_75647_c = y; field_75644_d = z; field_75645_e = speed;
		moving = true;
	}

	public void func_75641_c() {
		MobEntity mob = field_75648_a;
		if (!moving) {
			mob.func_191989_p(0.0F);
			return;
		}
		moving = false;
		double dx = field_75646_b - mob.field_70165_t, dz = field_75644_d - mob.field_70161_v, dy = field_75647_c - mob.field_70163_u;
		if (dx * dx + dz * dz < 2.5E-7D) {
			mob.func_191989_p(0.0F);
			return;
		}
		mob.field_70177_z = MobEntity.turn(mob.field_70177_z, Entity.anglesTo(dx, 0, dz)[0], 90.0F);
		mob.func_70659_e((float) (field_75645_e * mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
		mob.func_191989_p(1.0F);
		if ((dy > 0.5D && dx * dx + dz * dz < 1.0D) || (mob.field_70123_F && mob.field_70122_E && !mob.func_70617_f_())) mob.func_70637_d(true);
		else mob.func_70637_d(false);
	}
}
