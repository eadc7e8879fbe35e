// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.projectile;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

import java.util.UUID;

/** Flies with gravity and drag; hurts the first living entity on its path (by speed times damage) or sticks in the ground, where a player may pick it up. */
public abstract class AbstractArrowEntity extends Entity {
	private double damage = 2.0D;
	private UUID shooterId;
	protected boolean field_70254_i;
	private int ticksInGround;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v, world);
		shooterId = shooter.func_110124_au();
		if (shooter instanceof PlayerEntity) field_70251_a = PickupStatus.ALLOWED;
	}

	@Override protected void func_70088_a() { }

	protected abstract ItemStack func_184550_j();

	public void func_70239_b(double d) { damage = d; }
	public double func_70242_d() { return damage; }

	public Entity func_212360_k() {
		if (shooterId == null) return null;
		for (Entity e : field_70170_p.getAllEntities()) if (shooterId.equals(e.func_110124_au())) return e;
		return null;
	}

	public void func_190547_a(LivingEntity shooter, float distanceFactor) {
		// Adds to the current damage (2.0 unless set). The game instead sets damage to this sum,
		// then adds Power, Punch and Flame from the shooter's enchantments, which this stub
		// ignores.
		damage += distanceFactor * 2.0F + field_70146_Z.nextGaussian() * 0.25D + field_70170_p.func_175659_aa().func_151525_a() * 0.11F;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d v = new Vec3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
		func_213317_d(v);
		float[] a = anglesTo(v.field_72450_a, v.field_72448_b, v.field_72449_c);
		field_70177_z = a[0];
		field_70125_A = a[1];
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// This stub stops here on the client, but the game's arrow moves and checks hits on both
		// sides.
		if (field_70170_p.field_72995_K) return;
		if (field_70254_i) {
			for (PlayerEntity p : field_70170_p.func_217357_a(PlayerEntity.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
				if (field_70251_a == PickupStatus.ALLOWED && p.func_191521_c(func_184550_j()) || field_70251_a == PickupStatus.CREATIVE_ONLY && p.func_184812_l_()) { func_70106_y(); return; }
			}
			if (++ticksInGround >= 1200) func_70106_y();
			return;
		}
		Vec3d m = func_213322_ci();
		Entity shooter = func_212360_k();
		// Probes ten points along this tick's motion with boxes 0.6 wide, whereas the game
		// ray-traces the path against entity boxes.
		for (int step = 1; step <= 10; step++) {
			Vec3d p = func_213303_ch().func_178787_e(m.func_186678_a(step / 10.0D));
			for (LivingEntity e : field_70170_p.func_217357_a(LivingEntity.class, new AxisAlignedBB(p.field_72450_a - 0.3, p.field_72448_b - 0.3, p.field_72449_c - 0.3, p.field_72450_a + 0.3, p.field_72448_b + 0.3, p.field_72449_c + 0.3))) {
				if (e == shooter && field_70173_aa < 5 || !e.func_70089_S()) continue;
				int dmg = (int) Math.ceil(m.func_72433_c() * damage);
				if (e.func_70097_a(DamageSource.func_76353_a(this, shooter), dmg)) func_70106_y();
				else func_213317_d(m.func_186678_a(-0.1D));
				return;
			}
		}
		func_213315_a(MoverType.SELF, m);
		if (field_70124_G || field_70123_F) {
			field_70254_i = true;
			func_213293_j(0, 0, 0);
			return;
		}
		func_213293_j(m.field_72450_a * 0.99D, m.field_72448_b * 0.99D - 0.05D, m.field_72449_c * 0.99D);
	}

	@Override
	protected void func_213281_b(CompoundNBT c) {
		c.func_74780_a("damage", damage);
		c.func_74757_a("inGround", field_70254_i);
		c.func_74774_a("pickup", (byte) field_70251_a.ordinal());
		if (shooterId != null) c.func_186854_a("OwnerUUID", shooterId);
	}

	@Override
	protected void func_70037_a(CompoundNBT c) {
		if (c.func_150297_b("damage", 99)) damage = c.func_74769_h("damage");
		field_70254_i = c.func_74767_n("inGround");
		field_70251_a = PickupStatus.values()[c.func_74771_c("pickup")];
		if (c.func_186855_b("OwnerUUID")) shooterId = c.func_186857_a("OwnerUUID");
	}

	public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
