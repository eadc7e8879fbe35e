// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity;

import net.minecraft.block.*;
import net.minecraft.entity.effect.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.datasync.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.dimension.*;
import standin.*;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private static final AtomicInteger NEXT_CLIENT_ID = new AtomicInteger();

	private final EntityType<?> type;
	private int entityId;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	protected final Random field_70146_Z;
	protected final EntityDataManager field_70180_af;
	public DimensionType field_71093_bK;
	public boolean field_70123_F, field_70124_G, field_70122_E;
	public int field_70173_aa;
	public float field_70143_R;
	public boolean field_70128_L;
	protected UUID field_96093_i;
	private Vec3d motion = Vec3d.field_186680_a;
	private Vec3d motionMultiplier = Vec3d.field_186680_a;
	private AxisAlignedBB boundingBox;
	private final EntitySize size;
	private float eyeHeight;
	private int fire;
	private float distanceWalked, nextStepDistance = 1.0F;
	private Collection<ItemEntity> captureDrops;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.field_70146_Z = new Random(world != null ? world.func_201674_k().nextLong() : 0L);
		// Client entities take negative ids from a second counter here, and server ids start at 0;
		// Minecraft draws every id from one counter and starts at 1.
		this.entityId = world != null && world.field_72995_K ? -NEXT_CLIENT_ID.incrementAndGet() : NEXT_ID.getAndIncrement();
		this.field_96093_i = new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong());
		this.size = type != null ? type.func_220334_j() : EntitySize.func_220314_b(0.6F, 1.8F);
		this.field_71093_bK = world != null ? world.getDimensionType() : DimensionType.field_223227_a_;
		func_70107_b(0, 0, 0);
		this.field_70180_af = new EntityDataManager(this);
		func_70088_a();
		this.eyeHeight = func_213348_b(Pose.STANDING, size);
	}

	protected abstract void func_70088_a();
	protected abstract void func_70037_a(CompoundNBT compound);
	protected abstract void func_213281_b(CompoundNBT compound);

	public EntityType<?> func_200600_R() { return type; }
	public int func_145782_y() { return entityId; }
	public void func_145769_d(int id) { entityId = id; }
	public UUID func_110124_au() { return field_96093_i; }
	public EntityDataManager func_184212_Q() { return field_70180_af; }
	public World func_130014_f_() { return field_70170_p; }

	public void func_70106_y() { field_70128_L = true; }
	public boolean func_70089_S() { return !field_70128_L; }

	// ---- position and size

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x; field_70163_u = y; field_70161_v = z;
		float w = size.field_220315_a / 2.0F;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + size.field_220316_b, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x; field_70167_r = y; field_70166_s = z;
		field_70177_z = yaw; field_70125_A = pitch;
		field_70126_B = yaw; field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	public void func_82149_j(Entity e) { func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A); }

	/** Position and rotation as sent by the server; the client copy takes them as they come. */
	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {
		func_70107_b(x, y, z);
		// The angles are stored exactly as given here; Minecraft's rotation setter keeps them
		// modulo 360.
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public AxisAlignedBB func_174813_aQ() { return boundingBox; }
	public BlockPos func_180425_c() { return new BlockPos(this); }
	public Vec3d func_213303_ch() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
	public Vec3d func_70040_Z() {
		float yaw = field_70177_z * (float) Math.PI / 180.0F, pitch = field_70125_A * (float) Math.PI / 180.0F;
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_213311_cf() { return size.field_220315_a; }
	public float func_213302_cg() { return size.field_220316_b; }
	public float func_70047_e() { return eyeHeight; }

	protected float func_213348_b(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
	public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }

	// ---- motion

	public Vec3d func_213322_ci() { return motion; }
	public void func_213317_d(Vec3d m) { motion = m; }
	public void func_213293_j(double x, double y, double z) { motion = new Vec3d(x, y, z); }
	public void func_70024_g(double x, double y, double z) { motion = motion.func_72441_c(x, y, z); }

	public void func_213295_a(BlockState state, Vec3d multiplier) {
		field_70143_R = 0.0F;
		motionMultiplier = multiplier;
	}

	/** Moves by the given offset, stopped by solid blocks axis by axis (y, then x, then z). */
	public void func_213315_a(MoverType type, Vec3d mv) {
		// Unlike Minecraft, there is no step-up onto low blocks, and x is always clipped before z;
		// Minecraft clips z first when its offset is the larger of the two.
		if (motionMultiplier.func_72433_c() > 1.0E-7D) {
			mv = mv.func_216372_d(motionMultiplier.field_72450_a, motionMultiplier.field_72448_b, motionMultiplier.field_72449_c);
			motionMultiplier = Vec3d.field_186680_a;
			motion = Vec3d.field_186680_a;
		}
		AxisAlignedBB box = boundingBox;
		List<AxisAlignedBB> solids = field_70170_p.getCollisionBoxes(box.func_72321_a(mv.field_72450_a, mv.field_72448_b, mv.field_72449_c));
		double dy = mv.field_72448_b, dx = mv.field_72450_a, dz = mv.field_72449_c;
		for (AxisAlignedBB s : solids) dy = clip(dy, box.field_72338_b, box.field_72337_e, s.field_72338_b, s.field_72337_e, overlaps(box.field_72340_a, box.field_72336_d, s.field_72340_a, s.field_72336_d) && overlaps(box.field_72339_c, box.field_72334_f, s.field_72339_c, s.field_72334_f));
		box = box.func_72317_d(0, dy, 0);
		for (AxisAlignedBB s : solids) dx = clip(dx, box.field_72340_a, box.field_72336_d, s.field_72340_a, s.field_72336_d, overlaps(box.field_72338_b, box.field_72337_e, s.field_72338_b, s.field_72337_e) && overlaps(box.field_72339_c, box.field_72334_f, s.field_72339_c, s.field_72334_f));
		box = box.func_72317_d(dx, 0, 0);
		for (AxisAlignedBB s : solids) dz = clip(dz, box.field_72339_c, box.field_72334_f, s.field_72339_c, s.field_72334_f, overlaps(box.field_72338_b, box.field_72337_e, s.field_72338_b, s.field_72337_e) && overlaps(box.field_72340_a, box.field_72336_d, s.field_72340_a, s.field_72336_d));
		box = box.func_72317_d(0, 0, dz);

		field_70123_F = dx != mv.field_72450_a || dz != mv.field_72449_c;
		field_70124_G = dy != mv.field_72448_b;
		field_70122_E = field_70124_G && mv.field_72448_b < 0.0D;
		func_70107_b((box.field_72340_a + box.field_72336_d) / 2.0D, box.field_72338_b, (box.field_72339_c + box.field_72334_f) / 2.0D);
		motion = new Vec3d(dx != mv.field_72450_a ? 0 : motion.field_72450_a, field_70124_G ? 0 : motion.field_72448_b, dz != mv.field_72449_c ? 0 : motion.field_72449_c);

		BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
		if (field_70122_E) {
			if (field_70143_R > 0.0F) func_180430_e(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
			distanceWalked += (float) Math.sqrt(dx * dx + dz * dz);
			if (distanceWalked > nextStepDistance) {
				nextStepDistance = distanceWalked + 1.0F;
				func_180429_a(below, field_70170_p.func_180495_p(below));
			}
		} else if (dy < 0.0D) {
			field_70143_R -= dy;
		}
		field_70170_p.collideWithBlocks(this);
	}

	private static boolean overlaps(double min1, double max1, double min2, double max2) { return min1 < max2 && max1 > min2; }

	private static double clip(double d, double min, double max, double sMin, double sMax, boolean crossing) {
		if (!crossing) return d;
		if (d > 0.0D && max <= sMin) return Math.min(d, sMin - max);
		if (d < 0.0D && min >= sMax) return Math.max(d, sMax - min);
		return d;
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	/**
	 * Empty here; Minecraft plays the step sound of the block's sound type.
	 */
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	// ---- ticking

	public void func_70071_h_() { func_70030_z(); }

	public void func_70030_z() {
		field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
		field_70126_B = field_70177_z; field_70127_C = field_70125_A;
		// Only counts down here; Minecraft also deals 1 fire damage every 20 ticks while burning.
		if (fire > 0) fire--;
		if (field_70163_u < -64.0D) func_70097_a(DamageSource.field_76380_i, 4.0F);
	}

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	/** A state the server sent for this entity (World.func_72960_a). */
	public void func_70103_a(byte id) { }

	/**
	 * Always false here; Minecraft returns true for an invulnerable entity, except against falling
	 * out of the world or a creative player.
	 */
	public boolean func_180431_b(DamageSource source) { return false; }

	/**
	 * Always false here, so nothing counts as being in water; Minecraft checks the fluid around
	 * the entity.
	 */
	public boolean func_70090_H() { return false; }
	public boolean func_70027_ad() { return fire > 0; }
	public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }
	public boolean func_90999_ad() { return func_70027_ad(); }

	public void func_70077_a(LightningBoltEntity bolt) {
		func_70015_d(8);
		func_70097_a(DamageSource.field_180137_b, 5.0F);
	}

	public boolean func_70104_M() { return false; }
	public boolean func_82171_bF() { return false; }
	public Entity func_184187_bx() { return null; }
	public void func_70098_U() { func_213293_j(0, 0, 0); func_70071_h_(); }
	public double func_70033_W() { return 0.0D; }
	public double func_70042_X() { return func_213302_cg() * 0.75D; }

	public boolean func_184230_a(PlayerEntity player, Hand hand) { return false; }

	public Iterable<ItemStack> func_184214_aD() { return Collections.emptyList(); }

	public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (sound != null) field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
	}

	/** The spawn message the client makes its copy from; Forge's is the same for modded entities. */
	public IPacket<?> func_213297_N() { return new SpawnPacket(this); }

	// ---- drops

	public Collection<ItemEntity> captureDrops(Collection<ItemEntity> value) {
		Collection<ItemEntity> old = captureDrops;
		captureDrops = value;
		return old;
	}

	public ItemEntity func_199703_a(IItemProvider item) { return func_199701_a_(new ItemStack(item)); }
	public ItemEntity func_199701_a_(ItemStack stack) { return func_70099_a(stack, 0.0F); }

	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
		ItemEntity item = new ItemEntity(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174869_p();
		if (captureDrops != null) captureDrops.add(item);
		else field_70170_p.func_217376_c(item);
		return item;
	}

	// ---- saving

	public boolean func_70039_c(CompoundNBT compound) {
		// Any registered type is saved here; Minecraft also skips types built without
		// serialization, such as players.
		if (field_70128_L || type == null || type.getRegistryName() == null) return false;
		compound.func_74778_a("id", type.getRegistryName().toString());
		func_189511_e(compound);
		return true;
	}

	public CompoundNBT func_189511_e(CompoundNBT c) {
		// Pos, Motion and Rotation are compounds keyed x, y, z and yaw, pitch here; Minecraft
		// writes them as lists of numbers and also saves air, dimension and portal state.
		c.func_218657_a("Pos", vec(field_70165_t, field_70163_u, field_70161_v));
		c.func_218657_a("Motion", vec(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c));
		CompoundNBT rot = new CompoundNBT();
		rot.func_74776_a("yaw", field_70177_z);
		rot.func_74776_a("pitch", field_70125_A);
		c.func_218657_a("Rotation", rot);
		c.func_74776_a("FallDistance", field_70143_R);
		c.func_74777_a("Fire", (short) fire);
		c.func_74757_a("OnGround", field_70122_E);
		c.func_186854_a("UUID", field_96093_i);
		func_213281_b(c);
		return c;
	}

	private static CompoundNBT vec(double x, double y, double z) {
		CompoundNBT v = new CompoundNBT();
		v.func_74780_a("x", x);
		v.func_74780_a("y", y);
		v.func_74780_a("z", z);
		return v;
	}

	public void func_70020_e(CompoundNBT c) {
		CompoundNBT pos = c.func_74775_l("Pos"), mot = c.func_74775_l("Motion"), rot = c.func_74775_l("Rotation");
		func_213293_j(mot.func_74769_h("x"), mot.func_74769_h("y"), mot.func_74769_h("z"));
		func_70012_b(pos.func_74769_h("x"), pos.func_74769_h("y"), pos.func_74769_h("z"), rot.func_74760_g("yaw"), rot.func_74760_g("pitch"));
		field_70143_R = c.func_74760_g("FallDistance");
		fire = c.func_74765_d("Fire");
		field_70122_E = c.func_74767_n("OnGround");
		if (c.func_186855_b("UUID")) field_96093_i = c.func_186857_a("UUID");
		func_70037_a(c);
	}

	@Override
	public String toString() {
		return String.format("%s[#%d %s (%.2f, %.2f, %.2f)]", getClass().getSimpleName(), entityId, field_70170_p == null ? "~" : field_70170_p.field_72995_K ? "client" : "server",
				field_70165_t, field_70163_u, field_70161_v);
	}

	/** Degrees to face the point, as yaw and pitch. */
	public static float[] anglesTo(double dx, double dy, double dz) {
		double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
		return new float[]{(float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F, (float) -(Math.atan2(dy, horizontal) * 180.0D / Math.PI)};
	}
}
