// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	protected static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135027_);
	protected static final EntityDataAccessor<Pose> DATA_POSE = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.POSE);
	private static final int FLAG_SHIFT = 1, FLAG_INVISIBLE = 5;

	private final EntityType<?> type;
	private int id = ENTITY_COUNTER.incrementAndGet();
	public Level f_19853_;
	public final Random f_19796_;
	protected final SynchedEntityData f_19804_;
	public int f_19797_;
	public float f_19793_ = 0.6F;
	public double f_19854_, f_19855_, f_19856_;
	public float f_19859_, xRotO;
	public boolean f_19862_, onGround;
	public float fallDistance;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	protected UUID uuid;
	private RemovalReason removalReason;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private boolean invulnerable;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		// Seeded from the level's random, or with 0 when there is no level; Minecraft gives each
		// entity its own unseeded Random.
		this.f_19796_ = new Random(level == null ? 0L : level.random.nextLong());
		this.uuid = Mth.createInsecureUUID(f_19796_);
		this.f_19804_ = new SynchedEntityData(this);
		f_19804_.m_135372_(DATA_SHARED_FLAGS_ID, (byte) 0);
		f_19804_.m_135372_(DATA_POSE, Pose.STANDING);
		this.m_8097_();
	}

	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);

	/** Called when a synched value changes (also on the client twin when the server's values arrive). */
	public void m_7350_(EntityDataAccessor<?> key) { }

	// ---- identity
	public int m_142049_() { return id; }
	public void setId(int id) { this.id = id; }
	public UUID m_142081_() { return uuid; }
	public EntityType<?> m_6095_() { return type; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public Level m_183503_() { return f_19853_; }
	public Level m_20193_() { return f_19853_; }
	public MinecraftServer m_20194_() { return f_19853_.getServer(); }

	// ---- position and rotation
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double m_20227_(double f) { return y + m_20206_() * f; }
	public double getEyeY() { return y + m_20236_(getPose()); }
	public double m_20208_(double f) { return x + m_20205_() * (2.0 * f_19796_.nextDouble() - 1.0) * f; }
	public double m_20187_() { return m_20227_(f_19796_.nextDouble()); }
	public double m_20262_(double f) { return z + m_20205_() * (2.0 * f_19796_.nextDouble() - 1.0) * f; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public Vec3 m_20318_(float partial) { return new Vec3(Mth.m_14139_(partial, f_19854_, x), Mth.m_14139_(partial, f_19855_, y), Mth.m_14139_(partial, f_19856_, z)); }
	public BlockPos m_142538_() { return new BlockPos(x, y, z); }
	public BlockPos m_20097_() { return new BlockPos(x, y - 0.2, z); }
	public BlockPos m_146901_() { return new BlockPos(x, getEyeY(), z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		f_19854_ = x; f_19855_ = y; f_19856_ = z;
		m_146922_(yRot); m_146926_(xRot);
		f_19859_ = yRot; xRotO = xRot;
	}
	public void m_20035_(BlockPos p, float yRot, float xRot) { moveTo(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, yRot, xRot); }
	public void m_20219_(Vec3 v) { moveTo(v.f_82479_, v.f_82480_, v.f_82481_, yRot, xRot); }
	public void m_20359_(Entity e) { moveTo(e.x, e.y, e.z, e.yRot, e.xRot); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float r) { yRot = r; }
	public void m_146926_(float r) { xRot = r; }
	public void m_19915_(float yRot, float xRot) { this.yRot = yRot % 360.0F; this.xRot = xRot % 360.0F; }
	public Vec3 m_20154_() {
		float p = xRot * ((float) Math.PI / 180F), w = -yRot * ((float) Math.PI / 180F);
		float c = Mth.m_14089_(w), s = Mth.m_14031_(w), pc = Mth.m_14089_(p), ps = Mth.m_14031_(p);
		return new Vec3(s * pc, -ps, c * pc);
	}
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void m_20256_(Vec3 v) { deltaMovement = v; }
	public void m_5997_(double dx, double dy, double dz) { deltaMovement = deltaMovement.add(dx, dy, dz); }
	public void setOldPosAndRot() { f_19854_ = x; f_19855_ = y; f_19856_ = z; f_19859_ = yRot; xRotO = xRot; }

	public static Vec3 m_19903_(double vehicleWidth, double passengerWidth, float yRot) {
		double d = (vehicleWidth + passengerWidth + 1.0E-5) / 2.0;
		float s = -Mth.m_14031_(yRot * ((float) Math.PI / 180F)), c = Mth.m_14089_(yRot * ((float) Math.PI / 180F));
		float m = Math.max(Math.abs(s), Math.abs(c));
		return new Vec3(s * d / m, 0.0, c * d / m);
	}

	// ---- size
	public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
	public Pose getPose() { return f_19804_.m_135370_(DATA_POSE); }
	public void m_20124_(Pose p) { f_19804_.m_135381_(DATA_POSE, p); }
	public float m_20205_() { return m_6972_(getPose()).f_20377_; }
	public float m_20206_() { return m_6972_(getPose()).f_20378_; }
	public AABB m_142469_() { return m_6972_(getPose()).m_20384_(x, y, z); }
	public AABB m_6921_() { return m_142469_(); }
	public void m_6210_() { }
	protected float m_6431_(Pose pose, EntityDimensions d) { return d.f_20378_ * 0.85F; }
	public float m_20236_(Pose pose) { return m_6431_(pose, m_6972_(pose)); }
	public double distanceTo(double px, double py, double pz) { return Math.sqrt(m_20275_(px, py, pz)); }
	public float m_20270_(Entity e) { return (float) distanceTo(e.x, e.y, e.z); }
	public double m_20275_(double px, double py, double pz) { double a = x - px, b = y - py, c = z - pz; return a * a + b * b + c * c; }
	public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }

	// ---- flags and state
	protected boolean getSharedFlag(int bit) { return (f_19804_.m_135370_(DATA_SHARED_FLAGS_ID) & 1 << bit) != 0; }
	protected void setSharedFlag(int bit, boolean v) {
		byte b = f_19804_.m_135370_(DATA_SHARED_FLAGS_ID);
		f_19804_.m_135381_(DATA_SHARED_FLAGS_ID, (byte) (v ? b | 1 << bit : b & ~(1 << bit)));
	}
	public boolean m_6047_() { return getSharedFlag(FLAG_SHIFT); }
	public void setShiftKeyDown(boolean v) { setSharedFlag(FLAG_SHIFT, v); }
	public boolean m_20145_() { return getSharedFlag(FLAG_INVISIBLE); }
	public boolean isInvulnerable() { return invulnerable; }
	/**
	 * Only the block at the entity's feet is checked; Minecraft tracks water touching the whole
	 * bounding box.
	 */
	public boolean m_20072_() { return f_19853_.m_8055_(m_142538_()).m_60734_() == Blocks.WATER; }
	public boolean m_6084_() { return !m_146910_(); }
	public boolean m_146910_() { return removalReason != null; }
	public RemovalReason getRemovalReason() { return removalReason; }
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null) removalReason = reason;
		ejectPassengers();
		stopRiding();
	}
	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
	public boolean m_6094_() { return false; }
	public boolean m_7337_(Entity e) { return false; }
	public boolean m_6051_() { return false; }
	/**
	 * Creative-mode attackers do not pierce invulnerability here, unlike in Minecraft.
	 */
	public boolean m_6673_(DamageSource s) { return m_146910_() || invulnerable && !s.isBypassInvul(); }
	/**
	 * Returns true whenever the hit is not blocked; Minecraft's base Entity.hurt always returns
	 * false.
	 */
	public boolean m_6469_(DamageSource source, float amount) { return !m_6673_(source); }
	public void m_7822_(byte b) { }
	private Vec3 stuck;
	public void m_7601_(BlockState state, Vec3 multiplier) { fallDistance = 0; stuck = multiplier; }
	/** The block the entity stands in: a cobweb makes it stuck (makeStuckInBlock); returns this tick's speed factors. */
	public Vec3 stuckMultiplier() {
		stuck = null;
		BlockState s = f_19853_.m_8055_(m_142538_());
		if (s.m_60713_(Blocks.f_50033_)) m_7601_(s, new Vec3(0.25, 0.05, 0.25));
		return stuck == null ? new Vec3(1, 1, 1) : stuck;
	}
	/**
	 * Minecraft's base version passes the fall on to passengers; here nothing happens.
	 */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
	/**
	 * Only the damage is applied; Minecraft also sets the entity on fire.
	 */
	public void m_8038_(ServerLevel level, LightningBolt bolt) { m_6469_(DamageSource.LIGHTNING_BOLT, 5.0F); }
	public void m_146872_() { }
	public void m_7324_(Entity e) { e.push(this); }
	public void playerTouch(Player p) { }

	/** Pushes this entity away from another it overlaps. */
	public void push(Entity other) {
		// Only this entity moves, without Minecraft's checks for passengers and no-physics;
		// Minecraft pushes both entities apart.
		if (other.isRidingWith(this)) return;
		double dx = x - other.x, dz = z - other.z, d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d >= 0.01) {
			d = Math.sqrt(d);
			double f = Math.min(1.0, 1.0 / d) * 0.05 / d;
			m_5997_(dx * f, 0.0, dz * f);
		}
	}

	// ---- ticking
	public void m_8119_() { m_6075_(); }
	public void m_6075_() {
		if (y < f_19853_.minBuildHeight() - 64) m_142687_(RemovalReason.DISCARDED);
		// Lava is only noticed in the block at the feet and sets no fire; Minecraft tests fluid
		// across the bounding box and ignites the entity.
		if (!f_19853_.f_46443_ && f_19853_.m_8055_(m_142538_()).m_60734_() == Blocks.LAVA) m_6469_(DamageSource.f_19308_, 4.0F);
	}
	/** Moves by a delta, landing on solid blocks (fall damage) and stopping at walls. */
	public void move(Vec3 d) {
		// Simpler than Minecraft: a blocked horizontal move is dropped whole rather than slid
		// along the wall, with no step-up.
		Vec3 k = stuckMultiplier();
		d = d.multiply(k.f_82479_, k.f_82480_, k.f_82481_);
		double nx = x + d.f_82479_, nz = z + d.f_82481_;
		// a drift too small to reach a wall keeps the flag navigation set this tick
		if (Math.abs(d.f_82479_) + Math.abs(d.f_82481_) > 1.0E-3) f_19862_ = false;
		if (collidesAt(nx, y, nz)) {
			f_19862_ = true;
			nx = x; nz = z;
		}
		double ny = y + d.f_82480_, ground = f_19853_.groundBelow(nx, y + 0.01, nz);
		boolean wasOnGround = onGround;
		if (ny <= ground) {
			ny = ground;
			onGround = true;
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
			if (!wasOnGround || fallDistance > 0) {
				if (fallDistance > 0) m_142535_(fallDistance, 1.0F, DamageSource.FALL);
				fallDistance = 0;
			}
		} else {
			onGround = false;
			if (d.f_82480_ < 0) fallDistance -= (float) d.f_82480_;
		}
		setPos(nx, ny, nz);
	}
	protected boolean collidesAt(double px, double py, double pz) {
		return !f_19853_.m_45756_(this, m_6972_(getPose()).m_20384_(px, py + 0.01, pz).m_82377_(-0.01, 0, -0.01));
	}

	// ---- passengers
	public boolean m_20329_(Entity vehicle) {
		// Refuses an entity that already rides; Minecraft dismounts it first and also refuses
		// mounts that would form a loop.
		if (vehicle == this || this.vehicle != null) return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}
	public void stopRiding() {
		if (vehicle != null) {
			Entity v = vehicle;
			vehicle = null;
			v.passengers.remove(this);
			if (this instanceof LivingEntity le) {
				Vec3 p = v.m_7688_(le);
				moveTo(p.f_82479_, p.f_82480_, p.f_82481_, yRot, xRot);
			}
		}
	}
	protected void ejectPassengers() { for (Entity p : new ArrayList<>(passengers)) p.stopRiding(); }
	public boolean m_20159_() { return vehicle != null; }
	public boolean m_20160_() { return !passengers.isEmpty(); }
	public Entity getVehicle() { return vehicle; }
	public boolean isRidingWith(Entity e) { return e.vehicle == this || vehicle == e; }
	public List<Entity> m_20197_() { return List.copyOf(passengers); }
	public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
	public Entity m_6688_() { return null; }
	public boolean m_5807_() { return false; }
	public double m_6048_() { return m_20206_() * 0.75; }
	public double getMyRidingOffset() { return 0.0; }
	public void positionRider(Entity p) { p.setPos(x, y + m_6048_() + p.getMyRidingOffset(), z); }
	public Vec3 m_7688_(LivingEntity passenger) {
		return new Vec3(x, m_142469_().f_82292_, z);
	}
	public Vec3 m_7398_(float partial) { return m_20318_(partial).add(0.0, m_20236_(getPose()) * 0.7, 0.0); }
	public Vec3 m_7939_() { return new Vec3(0.0, getEyeY() - y, m_20205_() * 0.4F); }

	// ---- interaction, sounds, events
	public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	/**
	 * Plays even for silent entities; Minecraft skips the sound when the entity is silent.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
	}
	protected void m_7355_(BlockPos pos, BlockState state) { }
	public void m_146850_(GameEvent e) { m_146859_(e, m_142538_()); }
	public void m_146859_(GameEvent e, BlockPos pos) { f_19853_.m_142346_(this, e, pos); }
	public ItemEntity m_19998_(ItemLike item) { return m_19983_(new ItemStack(item)); }
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || f_19853_.f_46443_) return null;
		ItemEntity e = new ItemEntity(f_19853_, x, y, z, stack);
		e.setDefaultPickUpDelay();
		f_19853_.m_7967_(e);
		return e;
	}

	// ---- saving
	public CompoundTag m_20240_(CompoundTag t) {
		// Fewer keys than Minecraft, which also writes fire, air, custom name, tags and
		// passengers, among others.
		t.m_128365_("Pos", ListTag.of(x, y, z));
		t.m_128365_("Motion", ListTag.of(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		t.m_128365_("Rotation", ListTag.of(yRot, xRot));
		t.putFloat("FallDistance", fallDistance);
		t.m_128379_("OnGround", onGround);
		t.m_128379_("Invulnerable", invulnerable);
		t.putUUID("UUID", uuid);
		m_7380_(t);
		return t;
	}
	public boolean save(CompoundTag t) {
		// Passengers are saved here too; Minecraft's save returns false for them so the vehicle
		// saves them.
		if (m_146910_() && !removalReason.shouldSave()) return false;
		t.putString("id", String.valueOf(type.getRegistryName()));
		m_20240_(t);
		return true;
	}
	public void m_20258_(CompoundTag t) {
		ListTag pos = t.getList("Pos"), mot = t.getList("Motion"), rot = t.getList("Rotation");
		if (mot.size() == 3) deltaMovement = new Vec3(mot.getDouble(0), mot.getDouble(1), mot.getDouble(2));
		if (pos.size() == 3) moveTo(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2), rot.size() == 2 ? rot.getFloat(0) : 0, rot.size() == 2 ? rot.getFloat(1) : 0);
		fallDistance = t.getFloat("FallDistance");
		onGround = t.m_128471_("OnGround");
		invulnerable = t.m_128471_("Invulnerable");
		if (t.m_128441_("UUID")) uuid = t.getUUID("UUID");
		m_7378_(t);
	}

	@Override public String toString() {
		return String.format(java.util.Locale.ROOT, "%s[#%d %s (%.2f, %.2f, %.2f)]", getClass().getSimpleName(), id, type, x, y, z);
	}

	public enum RemovalReason {
		KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);

		private final boolean destroy;

		RemovalReason(boolean destroy) { this.destroy = destroy; }

		/**
		 * Here every reason but KILLED and DISCARDED saves; in Minecraft only UNLOADED_TO_CHUNK
		 * does.
		 */
		public boolean shouldSave() { return !destroy; }
	}
}
