// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class Mob extends LivingEntity {
	private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135027_);
	public final GoalSelector f_21345_, f_21346_;
	protected final float[] f_21348_ = {0.085F, 0.085F, 0.085F, 0.085F};
	protected final float[] handDropChances = {0.085F, 0.085F};
	protected int f_21364_;
	protected int noActionTime;
	private final LookControl lookControl;
	private final PathNavigation navigation;
	private final Sensing sensing;
	private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
	private LivingEntity target;
	private boolean persistenceRequired;
	private Entity leashHolder;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21345_ = new GoalSelector();
		f_21346_ = new GoalSelector();
		lookControl = new LookControl(this);
		navigation = m_6037_(level);
		sensing = new Sensing(this);
		if (level != null && !level.f_46443_) m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() { return createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0); }

	@Override protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(DATA_MOB_FLAGS_ID, (byte) 0);
	}

	protected void m_8099_() { }
	protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
	public PathNavigation m_21573_() { return navigation; }
	public LookControl m_21563_() { return lookControl; }
	public Sensing m_21574_() { return sensing; }
	public int m_8085_() { return 75; }
	public int m_8132_() { return 40; }
	public float m_21439_(BlockPathTypes t) { return pathfindingMalus.getOrDefault(t, t.getMalus()); }
	public void m_21441_(BlockPathTypes t, float v) { pathfindingMalus.put(t, v); }
	public int getNoActionTime() { return noActionTime; }

	// ---- target and aggression
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity t) {
		target = t;
		MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, t));
	}
	public void m_21561_(boolean v) { setMobFlag(4, v); }
	public boolean m_5912_() { return (f_19804_.m_135370_(DATA_MOB_FLAGS_ID) & 4) != 0; }
	private void setMobFlag(int bit, boolean v) {
		byte b = f_19804_.m_135370_(DATA_MOB_FLAGS_ID);
		f_19804_.m_135381_(DATA_MOB_FLAGS_ID, (byte) (v ? b | bit : b & ~bit));
	}
	@Override public boolean m_6549_(EntityType<?> type) { return true; }
	public boolean m_5886_(ProjectileWeaponItem weapon) { return false; }

	/** Hits with ATTACK_DAMAGE as a mob attack. */
	@Override public boolean m_7327_(Entity e) {
		float dmg = (float) m_21133_(Attributes.f_22281_);
		return e.m_6469_(DamageSource.mobAttack(this), dmg);
	}

	// ---- ticking
	@Override protected void serverAiStep() {
		// Minecraft also ticks sensing and the move and jump controls here; this stub does not.
		++noActionTime;
		if ((f_19853_.getGameTime() + m_142049_()) % 2 != 0 && f_19797_ > 1) {
			f_21346_.tickRunningGoals(false);
			f_21345_.tickRunningGoals(false);
		} else {
			f_21346_.tick();
			f_21345_.tick();
		}
		navigation.tick();
		m_8024_();
		lookControl.tick();
	}
	protected void m_8024_() { }

	/** Peaceful removes mobs that should not stay; otherwise a mob far from every player may go, unless persistent. */
	public void m_6043_() {
		if (f_19853_.m_46791_() == Difficulty.PEACEFUL && m_8028_()) { m_146870_(); return; }
		if (persistenceRequired || !removeWhenFarAway()) { noActionTime = 0; return; }
		// Minecraft also resets noActionTime when a player is within 32 blocks and may randomly
		// discard a long-idle mob between 32 and 128 blocks; this stub only discards beyond 128.
		Player p = f_19853_.nearestPlayer(this);
		if (p != null && p.m_20280_(this) > 128 * 128) m_146870_();
	}
	protected boolean m_8028_() { return this instanceof Enemy; }
	protected boolean removeWhenFarAway() { return true; }
	public void m_21530_() { persistenceRequired = true; }
	public boolean isPersistenceRequired() { return persistenceRequired; }

	// ---- spawning
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		return data;
	}
	protected void m_6851_(DifficultyInstance d) { }
	protected void m_6850_(DifficultyInstance d) { }
	public static boolean m_21400_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
		BlockPos below = pos.m_7495_();
		// Minecraft asks the block state below whether the type may spawn on it; this stub only
		// checks that the block's material is solid.
		return reason == MobSpawnType.SPAWNER || level.m_8055_(below).m_60734_().solid;
	}
	public boolean m_7296_(int n) { return false; }
	public int m_5792_() { return 4; }
	public int m_6056_() { return m_5448_() == null ? 3 : 3 + (int) (m_21223_() - 1.0F); }

	/** Replaces this mob by a new one of the given type in the same place; the old one is discarded. */
	public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
		if (m_146910_()) return null;
		T mob = type.m_20615_(f_19853_);
		mob.m_20359_(this);
		if (persistenceRequired) mob.m_21530_();
		if (keepEquipment)
			for (EquipmentSlot s : EquipmentSlot.values()) {
				ItemStack st = m_6844_(s);
				if (!st.m_41619_()) { mob.m_8061_(s, st.m_41777_()); m_8061_(s, ItemStack.f_41583_); }
			}
		f_19853_.m_7967_(mob);
		m_146870_();
		return mob;
	}

	// ---- loot and items
	@Override protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
		for (EquipmentSlot s : EquipmentSlot.values()) {
			ItemStack st = m_6844_(s);
			float chance = s.hand ? handDropChances[s.m_20749_()] : f_21348_[s.m_20749_()];
			// Unlike Minecraft, a drop here always needs a recent hit, even at a chance above 1,
			// and Curse of Vanishing items are not skipped.
			if (!st.m_41619_() && recentlyHit && f_19796_.nextFloat() < chance + looting * 0.01F) {
				m_19983_(st);
				m_8061_(s, ItemStack.f_41583_);
			}
		}
	}
	protected ResourceLocation m_7582_() { return new ResourceLocation("entities/" + m_6095_().getRegistryName().m_135815_()); }
	protected void m_7581_(ItemEntity e) { }
	public void m_21053_(ItemEntity e) { }
	protected SoundEvent m_7515_() { return null; }

	// ---- interaction and leash
	/** Leash first (a lead, or the holder taking it off), then mobInteract. */
	@Override public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!m_6084_()) return InteractionResult.PASS;
		if (leashHolder == player) {
			dropLeash();
			return InteractionResult.m_19078_(f_19853_.f_46443_);
		}
		ItemStack held = player.m_21120_(hand);
		if (held.m_150930_(Items.LEAD) && m_6573_(player)) {
			leashHolder = player;
			held.m_41774_(1);
			return InteractionResult.m_19078_(f_19853_.f_46443_);
		}
		InteractionResult r = m_6071_(player, hand);
		if (r.consumesAction()) {
			m_146850_(net.minecraft.world.level.gameevent.GameEvent.f_157771_);
			return r;
		}
		return super.m_6096_(player, hand);
	}
	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public boolean m_6573_(Player p) { return !m_21523_() && !(this instanceof Enemy); }
	public boolean m_21523_() { return leashHolder != null; }
	public Entity m_21524_() { return leashHolder; }
	public void dropLeash() {
		if (leashHolder != null) { leashHolder = null; m_19998_(Items.LEAD); }
	}

	// ---- saving
	@Override protected void m_7380_(CompoundTag t) {
		super.m_7380_(t);
		// Minecraft saves the leash holder in a Leash tag and restores it on load; this stub
		// writes only a Leashed flag and never reads it back.
		t.m_128379_("PersistenceRequired", persistenceRequired);
		t.m_128379_("Leashed", leashHolder != null);
	}
	@Override protected void m_7378_(CompoundTag t) {
		super.m_7378_(t);
		persistenceRequired = t.m_128471_("PersistenceRequired");
	}
}
