// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.util;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.entity.projectile.*;
import net.minecraft.world.*;

public class DamageSource {
	/**
	 * Fire, armor-bypass and difficulty-scaling flags are not kept here; only the explosion flag
	 * exists.
	 */
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76368_d = new DamageSource("inWall");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76377_j = new DamageSource("generic");

	public final String field_76373_n;
	private Entity immediate, trueSource;
	private boolean explosion;

	public DamageSource(String damageType) { this.field_76373_n = damageType; }

	public boolean func_94541_c() { return explosion; }
	public DamageSource func_94540_d() { explosion = true; return this; }
	public Entity func_76346_g() { return trueSource; }
	public Entity func_76364_f() { return immediate; }

	private static DamageSource of(String type, Entity immediate, Entity trueSource) {
		DamageSource s = new DamageSource(type);
		s.immediate = immediate;
		s.trueSource = trueSource;
		return s;
	}

	public static DamageSource func_76358_a(LivingEntity mob) { return of("mob", mob, mob); }
	public static DamageSource func_76365_a(PlayerEntity player) { return of("player", player, player); }
	/**
	 * With no shooter, the arrow becomes its own true source here, where the real arrow source has
	 * none and is marked as a projectile.
	 */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) { return of("arrow", arrow, shooter == null ? arrow : shooter); }

	public static DamageSource func_94539_a(Explosion explosion) {
		LivingEntity placer = explosion == null ? null : explosion.func_94613_c();
		return of(placer == null ? "explosion" : "explosion.player", placer, placer).func_94540_d();
	}

	@Override public String toString() { return field_76373_n + (trueSource == null ? "" : " by #" + trueSource.func_145782_y()); }
}
