// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.*;

/** Turns the mob's head toward a point it was told to look at. */
public class LookController {
	private final MobEntity mob;
	private double x, y, z;
	private float deltaYaw, deltaPitch;
	private boolean looking;

	public LookController(MobEntity mob) { this.mob = mob; }

	public void func_75651_a(Entity e, float deltaYaw, float deltaPitch) {
		func_75650_a(e.field_70165_t, e instanceof LivingEntity ? e.field_70163_u + e.func_70047_e() : e.field_70163_u + e.func_213302_cg() / 2, e.field_70161_v, deltaYaw, deltaPitch);
	}

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		this.x = x; this.y = y; this.z = z; this.deltaYaw = deltaYaw; this.deltaPitch = deltaPitch;
		looking = true;
	}

	public void func_220679_a(double x, double y, double z) { func_75650_a(x, y, z, mob.func_184649_cE(), mob.func_70646_bf()); }

	/**
	 * Unlike in Minecraft, the head is not pulled back toward the body while the mob follows a
	 * path.
	 */
	public void func_75649_a() {
		mob.field_70125_A = 0.0F;
		if (looking) {
			looking = false;
			float[] a = Entity.anglesTo(x - mob.field_70165_t, y - (mob.field_70163_u + mob.func_70047_e()), z - mob.field_70161_v);
			mob.field_70759_as = MobEntity.turn(mob.field_70759_as, a[0], deltaYaw);
			mob.field_70125_A = MobEntity.turn(mob.field_70125_A, a[1], deltaPitch);
		} else {
			mob.field_70759_as = MobEntity.turn(mob.field_70759_as, mob.field_70761_aq, 10.0F);
		}
	}
}
