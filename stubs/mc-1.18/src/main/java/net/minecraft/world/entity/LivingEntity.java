// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	/**
	 * Health is the only synched value registered here. The game's LivingEntity also registers
	 * flags, effect colour, arrow and stinger counts and sleeping position, so the ids handed to
	 * subclasses differ from the game's.
	 */
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);

	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	protected final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
	protected final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public float f_20883_, f_20884_, f_20885_, yHeadRotO;
	public float f_20887_ = 0.02F;
	protected boolean f_20890_;
	public float f_20900_, yya, f_20902_;
	public float f_20918_;
	public float f_20923_, f_20924_, f_20925_;
	public int deathTime, f_20916_, invulnerableTime;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private float speed, lastHurt;
	private int airSupply = 300;
	protected ItemStack useItem = ItemStack.f_41583_;
	protected int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier s = type == null ? createLivingAttributes().m_22265_() : DefaultAttributes.getSupplier(type);
		s.values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
		m_21153_(m_21233_());
		f_20883_ = f_20885_ = m_146908_();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_);
	}

	@Override protected void m_8097_() { f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F); }

	// ---- attributes and health
	public AttributeInstance m_21051_(Attribute a) { return attributes.get(a); }
	public double m_21133_(Attribute a) {
		AttributeInstance i = attributes.get(a);
		if (i == null) throw new IllegalArgumentException("Can't find attribute " + a);
		double v = i.getValue();
		MobEffectInstance slow = activeEffects.get(MobEffects.f_19597_);
		// Slowness is applied here when the value is read, at 15% per level and never below 0. In
		// the game it is a modifier held inside the attribute instance, so the instance from
		// m_21051_ here does not show it.
		if (a == Attributes.f_22279_ && slow != null) v *= Math.max(0, 1 - 0.15 * (slow.getAmplifier() + 1));
		return v;
	}
	public Map<Attribute, AttributeInstance> getAttributes() { return attributes; }
	public float m_21223_() { return f_19804_.m_135370_(DATA_HEALTH_ID); }
	public void m_21153_(float h) { f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(h, 0.0F, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public void m_5634_(float amount) { if (m_21223_() > 0) m_21153_(m_21223_() + amount); }
	public boolean m_21224_() { return m_21223_() <= 0.0F; }
	@Override public boolean m_6084_() { return !m_146910_() && m_21223_() > 0.0F; }
	public Random m_21187_() { return f_19796_; }
	public MobType m_6336_() { return MobType.UNDEFINED; }
	public boolean m_6162_() { return false; }
	public float getScale() { return m_6162_() ? 0.5F : 1.0F; }
	@Override public EntityDimensions m_6972_(Pose pose) { return super.m_6972_(pose).scale(getScale()); }
	public AABB m_21270_(Pose pose) { return m_6972_(pose).m_20384_(0, 0, 0); }
	public ImmutableList<Pose> m_7431_() { return ImmutableList.of(Pose.STANDING); }
	public float m_6113_() { return speed; }
	public void m_7910_(float s) { speed = s; }
	public float m_5618_(float r) { return f_20883_ = r; }
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
	public boolean m_6040_() { return false; }
	public boolean m_6147_() { return false; }
	protected boolean m_6107_() { return m_21224_(); }
	protected boolean m_6129_() { return true; }
	public boolean m_6109_() { return !f_19853_.f_46443_; }
	@Override public boolean m_6094_() { return m_6084_() && !m_6147_(); }

	// ---- equipment
	public Iterable<ItemStack> m_6168_() { return armorItems; }
	public ItemStack m_6844_(EquipmentSlot slot) { return slot.hand ? handItems.get(slot.m_20749_()) : armorItems.get(slot.m_20749_()); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.hand) handItems.set(slot.m_20749_(), stack); else armorItems.set(slot.m_20749_(), stack);
	}
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public void m_21190_(InteractionHand hand) { f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.ITEM_BREAK, m_5720_(), 0.8F, 0.8F); }
	public void m_7938_(Entity e, int count) { }
	/**
	 * The use time is always 72000 ticks and an empty stack is not checked. The game takes the
	 * item's own use duration and does nothing for an empty stack.
	 */
	public void startUsingItem(InteractionHand hand) { useItem = m_21120_(hand); useItemRemaining = 72000; }
	public void stopUsingItem() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }
	public boolean isUsingItem() { return !useItem.m_41619_(); }
	public int getTicksUsingItem() { return isUsingItem() ? 72000 - useItemRemaining : 0; }

	// ---- effects
	public boolean m_147207_(MobEffectInstance e, Entity source) {
		// This always returns true and stores the given instance itself. The game first checks
		// that the entity can take the effect, and returns false when an update changes nothing.
		MobEffectInstance old = activeEffects.get(e.getEffect());
		if (old == null) activeEffects.put(e.getEffect(), e);
		else old.update(e);
		return true;
	}
	public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
	protected void m_21217_() {
		if (!f_19853_.f_46443_) activeEffects.values().removeIf(e -> !e.tick());
	}

	// ---- damage
	public LivingEntity m_142581_() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	public void m_6703_(LivingEntity e) { lastHurtByMob = e; lastHurtByMobTimestamp = f_19797_; }
	public boolean m_6779_(LivingEntity target) { return target.canBeSeenAsEnemy(); }
	public boolean canBeSeenAsEnemy() { return !isInvulnerable() && m_6084_(); }
	public boolean m_6549_(EntityType<?> type) { return true; }
	public boolean m_7327_(Entity target) { return false; }

	/** invulnerable? → client? → dead? → cooldown → lose health, remember the attacker, knockback, sounds; die at 0. */
	@Override public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the game, no Forge attack or hurt event is posted, and armor, shields and
		// enchantments do not reduce the amount.
		if (m_6673_(source) || f_19853_.f_46443_ || m_21224_()) return false;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt) return false;
			m_21153_(m_21223_() - (amount - lastHurt));
		} else {
			invulnerableTime = 20;
			f_20916_ = 10;
			m_21153_(m_21223_() - amount);
			f_19853_.m_7605_(this, (byte) 2);
		}
		lastHurt = amount;
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity le) m_6703_(le);
		if (attacker != null && !source.m_19372_()) {
			double dx = attacker.m_20185_() - m_20185_(), dz = attacker.m_20189_() - m_20189_();
			while (dx * dx + dz * dz < 1.0E-4) { dx = (f_19796_.nextDouble() - f_19796_.nextDouble()) * 0.01; dz = (f_19796_.nextDouble() - f_19796_.nextDouble()) * 0.01; }
			f_20918_ = (float) (Mth.m_14136_(dz, dx) * 57.295776F - m_146908_());
			m_147240_(0.4, dx, dz);
		}
		if (m_21224_()) {
			SoundEvent s = m_5592_();
			if (s != null) m_5496_(s, m_6121_(), m_6100_());
			m_6667_(source);
		} else {
			SoundEvent s = m_7975_(source);
			if (s != null) m_5496_(s, m_6121_(), m_6100_());
		}
		return true;
	}
	/** handleEntityEvent on the client: 2 is a hurt. */
	@Override public void m_7822_(byte b) { if (b == 2) f_20918_ = 0; }
	public void m_147240_(double strength, double dx, double dz) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0) return;
		Vec3 v = getDeltaMovement(), push = new Vec3(dx, 0, dz).normalize().scale(strength);
		m_20256_(new Vec3(v.f_82479_ / 2 - push.f_82479_, onGround ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - push.f_82481_));
	}

	/** Forge posts LivingDeathEvent first; a cancelled event or an entity already removed stops here. */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		if (m_146910_() || f_20890_) return;
		f_20890_ = true;
		f_19853_.logEvent("death of #" + m_142049_() + " " + m_6095_() + " (" + source + ")");
		if (!f_19853_.f_46443_) {
			// Looting is always 0 and recentlyHit only means the source was a player. The game
			// also rolls the loot table, drops experience and posts LivingDropsEvent.
			m_7472_(source, 0, source.m_7639_() instanceof Player);
			m_5907_();
		}
		m_20124_(Pose.DYING);
	}
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { }
	protected void m_5907_() { }
	protected SoundEvent m_7975_(DamageSource s) { return SoundEvents.GENERIC_HURT; }
	protected SoundEvent m_5592_() { return SoundEvents.GENERIC_DEATH; }
	protected float m_6121_() { return 1.0F; }
	public float m_6100_() { return m_6162_() ? (f_19796_.nextFloat() - f_19796_.nextFloat()) * 0.2F + 1.5F : (f_19796_.nextFloat() - f_19796_.nextFloat()) * 0.2F + 1.0F; }
	@Override public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		// Unlike the game, there is no LivingFallEvent, no jump-boost allowance and no fall sound.
		int d = (int) Math.ceil((distance - 3.0F) * multiplier);
		if (d <= 0) return false;
		m_6469_(source, d);
		return true;
	}

	// ---- ticking
	@Override public void m_8119_() {
		super.m_8119_();
		m_8107_();
		m_21043_(this, false);
		if (getDeltaMovement().horizontalDistance() > 0.01 || m_20185_() != f_19854_ || m_20189_() != f_19856_) f_20883_ = m_146908_();
	}
	@Override public void m_6075_() {
		if (!f_19853_.f_46443_) { f_20884_ = f_20883_; yHeadRotO = f_20885_; }
		super.m_6075_();
		if (m_6084_() && !f_19853_.f_46443_) {
			boolean eyesInWater = f_19853_.m_8055_(m_146901_()).m_60734_() == Blocks.WATER;
			// Air refills to 300 at once out of water. The game adds 4 per tick and counts
			// respiration when air runs down.
			if (eyesInWater && !m_6040_()) {
				if (--airSupply == -20) { airSupply = 0; m_6469_(DamageSource.f_19312_, 2.0F); }
			} else airSupply = 300;
		}
		if (f_20916_ > 0) f_20916_--;
		if (invulnerableTime > 0) invulnerableTime--;
		if (m_21224_()) tickDeath();
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
		m_21217_();
	}
	protected void tickDeath() {
		if (++deathTime >= 20 && !f_19853_.f_46443_ && !m_146910_()) m_142687_(RemovalReason.KILLED);
	}
	/** Immobile → no input; else on the server serverAiStep; then travel and push. */
	public void m_8107_() {
		if (m_6107_()) { f_20900_ = 0; f_20902_ = 0; }
		else if (!f_19853_.f_46443_) serverAiStep();
		if (useItemRemaining > 0) useItemRemaining--;
		m_7023_(new Vec3(f_20900_, yya, f_20902_));
		if (!f_19853_.f_46443_) m_6138_();
	}
	protected void serverAiStep() { }
	/** Moves by the input (rotated to the body's facing) and the entity's motion, with gravity and friction. */
	public void m_7023_(Vec3 input) {
		if (!m_6109_() || m_20159_()) return;
		Vec3 v = getDeltaMovement();
		if (input.lengthSqr() > 1.0E-7) {
			// Ground speed is used raw, with a fixed 0.546 friction. The game scales speed by
			// 0.216 / f³, taking the friction f from the block underfoot.
			float s = onGround ? m_6113_() : f_20887_;
			double f = Mth.m_14031_(m_146908_() * ((float) Math.PI / 180F)), c = Mth.m_14089_(m_146908_() * ((float) Math.PI / 180F));
			Vec3 in = input.lengthSqr() > 1 ? input.normalize() : input;
			v = v.add((in.f_82479_ * c - in.f_82481_ * f) * s, 0, (in.f_82481_ * c + in.f_82479_ * f) * s);
		}
		if (m_6129_() && m_20072_()) v = v.multiply(0.8, 0.8, 0.8);
		if (m_6147_()) { v = new Vec3(v.f_82479_, f_19862_ ? 0.2 : Math.max(v.f_82480_, -0.15), v.f_82481_); fallDistance = 0; }
		move(v);
		float friction = onGround ? 0.546F : 0.91F;
		v = getDeltaMovement();
		m_20256_(new Vec3(v.f_82479_ * friction, onGround ? 0 : (v.f_82480_ - 0.08) * 0.98, v.f_82481_ * friction));
	}
	protected void m_6138_() {
		for (Entity e : f_19853_.m_6249_(this, m_142469_(), EntitySelector.m_20421_(this))) m_7324_(e);
	}
	/** Limb swing: speed follows how far the entity moved this tick; position adds it up. */
	public void m_21043_(LivingEntity e, boolean flying) {
		f_20923_ = f_20924_;
		double dx = e.m_20185_() - e.f_19854_, dy = flying ? e.m_20186_() - e.f_19855_ : 0, dz = e.m_20189_() - e.f_19856_;
		float f = Math.min(1.0F, (float) Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0F);
		f_20924_ += (f - f_20924_) * 0.4F;
		f_20925_ += f_20924_;
	}
	public boolean hasLineOfSight(Entity e) {
		Vec3 a = new Vec3(m_20185_(), getEyeY(), m_20189_()), b = new Vec3(e.m_20185_(), e.getEyeY(), e.m_20189_());
		double d = Math.sqrt(a.distanceToSqr(b));
		if (d > 128) return false;
		// This steps every 0.25 blocks testing a solid flag, where the game ray-traces block
		// collision shapes.
		for (double t = 0; t < d; t += 0.25) {
			Vec3 p = a.add(b.subtract(a).scale(t / d));
			if (f_19853_.m_8055_(new BlockPos(p.f_82479_, p.f_82480_, p.f_82481_)).m_60734_().solid) return false;
		}
		return true;
	}

	// ---- saving
	@Override protected void m_7380_(CompoundTag t) {
		ListTag at = new ListTag();
		attributes.forEach((a, i) -> { CompoundTag c = new CompoundTag(); c.putString("Name", a.toString()); c.putDouble("Base", i.getValue()); at.add(c); });
		t.m_128365_("Attributes", at);
		t.putFloat("Health", m_21223_());
		t.m_128376_("HurtTime", (short) f_20916_);
		t.m_128376_("DeathTime", (short) deathTime);
		t.m_128365_("HandItems", stacks(handItems));
		t.m_128365_("ArmorItems", stacks(armorItems));
		ListTag effects = new ListTag();
		for (MobEffectInstance e : activeEffects.values()) {
			CompoundTag et = new CompoundTag();
			// The id is written as a string here. The game writes a numeric byte id, plus ambient
			// and particle flags.
			et.putString("Id", e.getEffect().toString());
			et.m_128344_("Amplifier", (byte) e.getAmplifier());
			et.m_128405_("Duration", e.getDuration());
			effects.add(et);
		}
		if (!effects.isEmpty()) t.m_128365_("ActiveEffects", effects);
	}
	@Override protected void m_7378_(CompoundTag t) {
		for (Object o : t.getList("Attributes"))
			if (o instanceof CompoundTag c) attributes.forEach((a, i) -> { if (a.toString().equals(c.getString("Name"))) i.m_22100_(((Number) c.get("Base")).doubleValue()); });
		if (t.m_128441_("Health")) m_21153_(t.getFloat("Health"));
		f_20916_ = t.m_128448_("HurtTime");
		deathTime = t.m_128448_("DeathTime");
		readStacks(t.getList("HandItems"), handItems);
		readStacks(t.getList("ArmorItems"), armorItems);
		// Only slowness and nausea are read back; any other effect id is dropped.
		for (Object o : t.getList("ActiveEffects"))
			if (o instanceof CompoundTag et)
				for (MobEffect m : new MobEffect[] {MobEffects.f_19597_, MobEffects.f_19604_})
					if (m.toString().equals(et.getString("Id"))) activeEffects.put(m, new MobEffectInstance(m, et.m_128451_("Duration"), et.m_128445_("Amplifier")));
	}
	private static ListTag stacks(List<ItemStack> list) {
		ListTag l = new ListTag();
		for (ItemStack s : list) l.add(s.m_41619_() ? new CompoundTag() : s.m_41739_(new CompoundTag()));
		return l;
	}
	private static void readStacks(ListTag l, List<ItemStack> into) {
		for (int i = 0; i < l.size() && i < into.size(); i++) into.set(i, ItemStack.m_41712_(l.getCompound(i)));
	}
}
