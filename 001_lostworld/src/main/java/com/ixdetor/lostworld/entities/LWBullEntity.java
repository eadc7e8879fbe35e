/*
 * Defines a bull mob that stays hostile until tamed, can be saddled and ridden, can breed with
 * cows when the config allows it, and is animated through GeckoLib. A one-slot container holds the
 * saddle, and this entity listens to it: every change reruns updateContainerEquipment, which
 * copies the slot's state into one bit of a synced byte. Client and server can then both read
 * whether the bull is saddled. Server AI ticks run the breeding and calf-feeding countdowns and
 * publish a feed-ready bit in the same byte. The client reads that bit to choose which particles a
 * calf shows, and the tempt goal reads it to decide whether to lure. The third feed that lands
 * inside the calf's window calls m_146762_(0) and m_21828_ with the feeding player.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.config.ConfigHandler;
import com.ixdetor.lostworld.entities.ai.GnRBullBreedGoal;
import com.ixdetor.lostworld.entities.ai.GnRConditionalTemptGoal;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.init.ModParticles;
import com.ixdetor.lostworld.lib.Methods;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class LWBullEntity extends TamableAnimal
		implements Enemy, IAnimatable, IAnimationTickable, PlayerRideable, Saddleable, ContainerListener {
	public static final String name = "lwbull_entity";
	private static float moveSpeed = 0.3F;
	private static float attackStrength = 15F;
	private static float maxHealth = 60;
	private static float attackDistance = 12f;
	private static float knockBackResistance = 0.2F;
	private static float knockBackModifier = 6.0f;
	/**
	 * A single synced byte holds two bit flags: value 4 marks a saddle and value 1 marks an open
	 * calf-feeding window. Both bits are written only where the level's f_46443_ is false, and are
	 * read on both sides.
	 */
	private static final EntityDataAccessor<Byte> DATA_ID_FLAGS = SynchedEntityData
		.m_135353_(LWBullEntity.class, EntityDataSerializers.f_135027_);
	private static final int FLAG_SADDLE = 4;
	/**
	 * This is a container slot index, not a bit value, so it is never passed to getFlag or
	 * setFlag.
	 */
	private static final int FLAG_INV_SLOT_SADDLE = 0;
	private static final int FLAG_FEED_BABY_PARTICLE = 1;
	protected SimpleContainer inventory;

	TemptGoal temptGoal = new TemptGoal(
		this, 1.25D, Ingredient.m_43929_(new ItemLike[] { Items.f_42405_ }), false);

	private final AnimationFactory animFactory = new AnimationFactory(this);
	private final int timeToBreedConst = 120;
	private final int timeToTameBabyConst = 60;
	private final int timeToLooseTameConst = 30;
	private final int timeToParticlesConst = 5;
	/**
	 * Each countdown starts at Methods.getTicks of its constant. None of them is saved, so they
	 * restart from full when the entity is loaded. timeToLooseTame is never refilled, so once it
	 * reaches zero the calf's feeding window closes for the rest of this entity's life.
	 */
	private int timeToBreed = Methods.getTicks(timeToBreedConst);
	private int timeToTameBaby = Methods.getTicks(timeToTameBabyConst);
	private int timeToLooseTame = Methods.getTicks(timeToLooseTameConst);
	private int timeToParticles = Methods.getTicks(timeToParticlesConst);

	/**
	 * Counts the timely feeds in the current window. It is saved and reloaded as a byte.
	 */
	private byte eatCount;
	private LazyOptional<?> itemHandler = null;

	public LWBullEntity(EntityType<LWBullEntity> type, Level level) {
		// super must run first because it defines the synced byte, and createInventory writes the
		// saddle bit through setFlag.
		super(type, level);
		this.createInventory();
	}

	@Override
	protected void m_8097_() { // defineSynchedData
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_ID_FLAGS, (byte) 0);
	}

	/**
	 * Masks the stored byte. For example, a stored value of 5 tested with 4 gives 4, which is
	 * non-zero, so the bull reports saddled.
	 */
	protected boolean getFlag(int flag) {
		return (this.f_19804_.m_135370_(DATA_ID_FLAGS) & flag) != 0;
	}

	/**
	 * Read-modify-write on the shared byte, so changing one flag keeps the other. For example,
	 * clearing 4 from 5 gives 5 & ~4 = 1, and the feed bit survives.
	 */
	protected void setFlag(int flag, boolean value) {
		byte flags = this.f_19804_.m_135370_(DATA_ID_FLAGS);
		if (value) {
			this.f_19804_.m_135381_(DATA_ID_FLAGS, (byte) (flags | flag));
		} else {
			this.f_19804_.m_135381_(DATA_ID_FLAGS, (byte) (flags & ~flag));
		}
	}

	@Override
	public boolean m_6741_() {
		return this.m_6084_() && !this.m_6162_() && this.m_21824_();
	}

	@Override
	public void m_5853_(@Nullable SoundSource source) { // equipSaddle
		// Writing the slot notifies the container listener, so m_5757_ refreshes the saddle bit.
		// The sound plays only when a source is given.
		this.inventory.m_6836_(FLAG_INV_SLOT_SADDLE, new ItemStack(Items.f_42450_)); // SADDLE
		if (source != null) {
			this.f_19853_.m_6269_(null, this, SoundEvents.f_12034_, source, 0.5F, 1.0F);
		}
	}

	public void unequipSaddle(@Nullable SoundSource source) {
		this.inventory.m_6836_(FLAG_INV_SLOT_SADDLE, ItemStack.f_41583_);
		if (source != null) {
			this.f_19853_.m_6269_(null, this, SoundEvents.f_12034_, source, 0.5F, 1.0F);
		}
	}

	@Override
	public boolean m_6254_() { // isSaddled true / false if we have saddle
		return this.getFlag(FLAG_SADDLE);
	}

	@Override
	public boolean m_6094_() {
		return !m_20160_();
	}

	protected int getInventorySize() {
		return 1;
	}

	/**
	 * Builds a new container of getInventorySize slots. When one already exists, it detaches
	 * itself from the old container and copies each non-empty stack into the same index, up to the
	 * smaller size. On the first call, from the constructor, there is no old container and it only
	 * registers the listener.
	 */
	protected void createInventory() {
		SimpleContainer oldInventory = this.inventory;
		this.inventory = new SimpleContainer(this.getInventorySize());
		if (oldInventory != null) {
			oldInventory.m_19181_(this);
			int i = Math.min(oldInventory.m_6643_(), inventory.m_6643_());

			for (int j = 0; j < i; ++j) {
				ItemStack itemstack = oldInventory.m_8020_(j);
				if (!itemstack.m_41619_()) {
					this.inventory.m_6836_(j, itemstack.m_41777_());
				}
			}
		}
		inventory.m_19164_(this);
		// Re-derives the saddle bit from the new container's slot 0, because the flag may still
		// describe the old container.
		this.updateContainerEquipment();
		this.itemHandler = LazyOptional.of(() -> new InvWrapper(this.inventory));
	}

	protected void updateContainerEquipment() {
		if (!this.f_19853_.f_46443_) {
			this.setFlag(FLAG_SADDLE, !this.inventory.m_8020_(FLAG_INV_SLOT_SADDLE).m_41619_());
		}
	}

	@Override
	public void m_5757_(Container contain) { // containerChanged
		boolean wasSaddled = this.m_6254_();
		this.updateContainerEquipment();
		// The f_19797_ counter, which tickTimer also reports, must exceed 20. This keeps a saddle
		// that appears in the first ticks silent, such as one restored from save data. The sound
		// plays only on the change from unsaddled to saddled.
		if (this.f_19797_ > 20 && !wasSaddled && this.m_6254_()) {
			this.m_5496_(SoundEvents.f_12034_, 0.5F, 1.0F);
		}
	}

	@Override
	protected boolean m_6107_() {
		return super.m_6107_() || this.m_6254_() || this.m_21523_();
	}

	@Override
	protected void m_5907_() { // dropEquipment
		super.m_5907_();
		if (this.inventory != null) {
			for (int i = 0; i < this.inventory.m_6643_(); ++i) {
				ItemStack itemstack = this.inventory.m_8020_(i);
				// Stacks flagged by EnchantmentHelper.m_44924_ are not dropped and stay in their
				// slot. For a dropped saddle, unequipSaddle empties the slot and plays the sound
				// before the slot is cleared again.
				if (!itemstack.m_41619_() && !EnchantmentHelper.m_44924_(itemstack)) {
					this.m_19983_(itemstack);
					if (itemstack.m_41720_() == Items.f_42450_) { // SADDLE
						this.unequipSaddle(SoundSource.NEUTRAL);
					}
					this.inventory.m_6836_(i, ItemStack.f_41583_);
				}
			}
		}
	}

	@Override
	public void m_7380_(CompoundTag compl) { // addAdditionalSaveData
		super.m_7380_(compl);
		// Only slot 0 is written, as a compound under "SaddleItem", and only when it holds
		// something.
		if (!this.inventory.m_8020_(FLAG_INV_SLOT_SADDLE).m_41619_()) {
			compl.m_128365_("SaddleItem", this.inventory.m_8020_(FLAG_INV_SLOT_SADDLE).m_41739_(new CompoundTag()));
		}
		compl.m_128344_("eatCount", this.eatCount);
	}

	@Override
	public void m_7378_(CompoundTag compl) { // readAdditionalSaveData
		super.m_7378_(compl);
		// Tag type 10 is a compound. Only a saddle is accepted back into the slot; any other
		// stored item is discarded.
		if (compl.m_128425_("SaddleItem", 10)) {
			ItemStack itemstack = ItemStack.m_41712_(compl.m_128469_("SaddleItem"));
			if (itemstack.m_150930_(Items.f_42450_)) { // SADDLE
				this.inventory.m_6836_(FLAG_INV_SLOT_SADDLE, itemstack);
			}
		}
		if (compl.m_128441_("eatCount")) {
			eatCount = compl.m_128445_("eatCount");
		}
		// Resyncs the saddle bit from the restored slot even if the container listener did not
		// change it.
		this.updateContainerEquipment();
	}

	@Override
	protected boolean m_8028_() { // shouldDespawnInPeaceful
		return !this.m_21824_();
	}

	@Override
	public boolean m_5807_() {
		return this.m_6688_() instanceof LivingEntity;
	}

	@Override
	public void m_7023_(Vec3 travelVector) { // travel
		if (this.m_6084_()) {
			// Rider control applies only when the bull is ridden, the controlling passenger is a
			// LivingEntity and the saddle bit is set. In every other case it falls back to
			// ordinary travel.
			if (this.m_20160_() && this.m_5807_() && this.m_6254_()) {
				LivingEntity rider = (LivingEntity) this.m_6688_();
				this.m_146922_(rider.m_146908_());
				this.f_19859_ = this.m_146908_();
				this.m_146926_(rider.m_146909_() * 0.5F);
				this.m_19915_(this.m_146908_(), this.m_146909_());
				this.f_20883_ = this.m_146908_();
				this.f_20885_ = this.f_20883_;
				// Sideways input is halved and backward input is quartered. For example, a rider
				// pressing fully back (-1) moves the bull at -0.25 while forward stays at 1.
				float sideInput = rider.f_20900_ * 0.5F;
				float forwardInput = rider.f_20902_;
				if (forwardInput <= 0.0F) {
					forwardInput *= 0.25F;
				}

				this.f_20887_ = this.m_6113_() * 0.1F;
				// When m_6109_ holds, speed comes from the movement-speed attribute and the
				// rider's input is passed to super.travel. Otherwise a Player rider's bull has its
				// motion set to zero.
				if (this.m_6109_()) {
					this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
					super.m_7023_(new Vec3((double) sideInput, travelVector.f_82480_, (double) forwardInput));
				} else if (rider instanceof Player) {
					this.m_20256_(Vec3.f_82478_);
				}

				this.m_21043_(this, false);
				this.m_146872_();
			} else {
				// Restores the flying-speed value (f_20887_) that the ridden branch overwrote with
				// speed * 0.1.
				this.f_20887_ = 0.02F;
				super.m_7023_(travelVector);
			}
		}
	}

	@Override
	protected void m_6138_() {
		// While ridden, each entity inside the bull's box that passes EntitySelector.m_20421_ is
		// hit with m_7327_, which also applies strongKnockback. Two kinds are only passed to
		// m_7324_ instead: tamable animals for which m_21824_ holds, and this bull's own
		// passengers. super runs only when nothing overlaps or the bull is not ridden.
		if (this.m_20160_()) {
			List<Entity> list = this.f_19853_.m_6249_( // getEntities
				this, this.m_142469_(), EntitySelector.m_20421_(this));

			if (!list.isEmpty()) {

				for (Entity entity : list) {

					boolean flagAttack = true;
					if (entity instanceof TamableAnimal) {
						flagAttack = !((TamableAnimal) entity).m_21824_();
					}
					if (m_20197_().contains(entity)) {
						flagAttack = false;
					}
					if (flagAttack) {
						this.m_7327_(entity);
					} else {
						this.m_7324_(entity);
					}
				}
				return;
			}

		}
		super.m_6138_();
	}

	@Nullable
	public Entity m_6688_() {
		return this.m_146895_(); // getControllingPassenger
	}

	@Override
	public @Nullable AgeableMob m_142606_(ServerLevel level, AgeableMob parent) { // getBreedOffspring
		// The offspring is always a new bull, whatever the other parent is.
		return ModEntities.LWBULL_ENTITY.get().m_20615_(level);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) { // interactMob
		ItemStack itemstack = player.m_21120_(hand);
		if (!this.f_19853_.f_46443_) {
			// Sneaking with m_6047_ on a saddled bull runs the full equipment drop, which removes
			// the saddle along with whatever super.m_5907_ drops.
			if (player.m_6047_() && m_6254_()) {
				this.m_5907_();
				return InteractionResult.SUCCESS;
			}
			if (this.m_6898_(itemstack)) {
				if (this.m_6162_()) {
					// A calf accepts food only when its cooldown has reached zero and the window
					// timer is still positive. A timely feed restarts the cooldown and lets super
					// consume the item. A mistimed feed restarts the cooldown from
					// timeToBreedConst and clears the count. For example, feeds that land on time,
					// on time and then too early leave eatCount at 0, not 2.
					if (timeToTameBaby == 0 && timeToLooseTame > 0) {
						timeToTameBaby = Methods.getTicks(timeToTameBabyConst);
						eatCount++;
						InteractionResult ret = super.m_6071_(player, hand);
						if (eatCount >= 3) {
							this.m_146762_(0);
							this.m_21828_(player);
							eatCount = 0;
						}
						return ret;
					} else {
						timeToTameBaby = Methods.getTicks(timeToBreedConst);
						eatCount = 0;
						return InteractionResult.CONSUME;
					}
				} else {
					// Adults eat the food only as healing and never reach the super call.
					this.m_142075_(player, hand, itemstack);
					this.m_5634_(1.0F);
					return InteractionResult.CONSUME;
				}
			} else if (m_21824_() && m_6254_()) {
				player.m_146922_(this.m_146908_());
				player.m_146926_(this.m_146909_());
				player.m_20329_(this);
				return InteractionResult.SUCCESS;
			}
		}
		// Reached on the client, and when nothing above returned a result.
		return super.m_6071_(player, hand);
	}

	@Override
	public boolean m_6573_(Player p) {
		// Only calves and m_21824_ bulls defer to super. All others return false.
		if (m_6162_() || m_21824_()) {
			return super.m_6573_(p);
		}
		return false;
	}

	public double m_6048_() {
		return (double) this.m_20206_() * 0.95D;
	}

	/**
	 * For each pose the passenger supports, scans upward one block at a time from the bottom of
	 * the bull's box. The scan stops once the floor would sit more than 0.75 above the box top. It
	 * returns the first spot whose floor height DismountHelper accepts and where the passenger's
	 * box fits, and sets that pose on the passenger. It returns null when no pose fits.
	 */
	@Nullable
	private Vec3 getDismountLocationInDirection(Vec3 direction, LivingEntity passenger) {
		double x = this.m_20185_() + direction.f_82479_;
		double bottom = this.m_142469_().f_82289_;
		double z = this.m_20189_() + direction.f_82481_;
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

		for (Pose pose : passenger.m_7431_()) {
			pos.m_122169_(x, bottom, z);
			double maxY = this.m_142469_().f_82292_ + 0.75D;

			while (true) {
				double floorHeight = this.f_19853_.m_45573_(pos);
				if ((double) pos.m_123342_() + floorHeight > maxY) {
					break;
				}

				if (DismountHelper.m_38439_(floorHeight)) {
					AABB aabb = passenger.m_21270_(pose);
					Vec3 vec3 = new Vec3(x, (double) pos.m_123342_() + floorHeight, z);
					if (DismountHelper.m_38456_(this.f_19853_, passenger, aabb.m_82383_(vec3))) {
						passenger.m_20124_(pose);
						return vec3;
					}
				}

				pos.m_122173_(Direction.UP);
				if (!((double) pos.m_123342_() < maxY)) {
					break;
				}
			}
		}

		return null;
	}

	@Override
	public Vec3 m_7688_(LivingEntity pLivingEntity) { // getDismountLOcationForPassenger
		// Tries first the side given by the passenger's main arm: yaw + 90 for a right-handed
		// passenger, -90 for a left-handed one. It then tries the opposite side, and finally
		// returns the bull's own position.
		Vec3 mainSide = m_19903_( // getCollisionHorizontalEscapeVectors
			this.m_20205_(), pLivingEntity.m_20205_(),
			this.m_146908_() + (pLivingEntity.m_5737_() == HumanoidArm.RIGHT ? 90.0F : -90.0F));
		Vec3 mainSideLocation = this.getDismountLocationInDirection(mainSide, pLivingEntity);
		if (mainSideLocation != null) {
			return mainSideLocation;
		}

		Vec3 otherSide = m_19903_( // getCollisionHorizontalEscapeVectors
			this.m_20205_(), pLivingEntity.m_20205_(),
			this.m_146908_() + (pLivingEntity.m_5737_() == HumanoidArm.LEFT ? 90.0F : -90.0F));
		Vec3 otherSideLocation = this.getDismountLocationInDirection(otherSide, pLivingEntity);
		return otherSideLocation != null ? otherSideLocation : this.m_20182_(); // position
	}

	@Override
	protected void m_8099_() { // registerGoals
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// The breeding goal is registered only when the config enables it, and is checked once
		// here when the goals are set up.
		if (ConfigHandler.BREED_BULL.get()) {
			this.f_21345_.m_25352_(1, new GnRBullBreedGoal(this, 1.0D, Cow.class));
		}
		// The tempt goal lures only while canFeedBaby reads the synced feed-ready bit, so it
		// follows the same window that interactMob enforces.
		this.f_21345_.m_25352_(3, new GnRConditionalTemptGoal(this, 1.25D,
			Ingredient.m_43929_(new ItemLike[] { Items.f_42405_ }), false, (p) -> {
				return this.canFeedBaby();
			}));
		this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.4D, true));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(14, new WaterAvoidingRandomStrollGoal(this, 1));
		addBehaviourGoals();
	}

	private void addBehaviourGoals() {
		// Targets players through m_6779_, so calves never pick a target and entities for which
		// m_21830_ holds are skipped.
		this.f_21346_.m_25352_(4,
			new NearestAttackableTargetGoal(this, Player.class, 12, true, false, this::m_6779_));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
	}

	@Override
	public boolean m_6779_(LivingEntity target) { // canAttack
		if (this.m_6162_()) {
			return false;
		}
		return this.m_21830_(target) ? false : super.m_6779_(target);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
			.m_22268_(Attributes.f_22276_, maxHealth) // MAX_HEALTH
			.m_22268_(Attributes.f_22279_, moveSpeed) // MOVEMENT_SPEED
			.m_22268_(Attributes.f_22277_, attackDistance) // FOLLOW_RANGE
			.m_22268_(Attributes.f_22281_, attackStrength) // ATTACK_DAMAGE
			.m_22268_(Attributes.f_22278_, (double) knockBackResistance); // KNOCKBACK_RESISTANCE
	}

	public int m_5792_() {
		return 1;
	}

	@Override
	protected ResourceLocation m_7582_() { // getDefaultLootTable
		return new ResourceLocation("lostworld", "entities/lwbull_entity");
	}

	/**
	 * Accepts only an adult Cow other than itself. No partner that is another bull can pass the
	 * Cow check.
	 */
	@Override
	public boolean m_7848_(Animal other) { // canMate
		if (this == other) {
			return false;
		}
		if (!(other instanceof Cow)){
			return false;
		}
		if (other.m_6162_()) {
			return false;
		}
		return true;
	}

	@Override
	protected void m_8024_() { // customServerAiStep
		// With breeding disabled, none of the countdowns below run and the feed-ready bit is never
		// updated.
		if (!ConfigHandler.BREED_BULL.get()) {
			super.m_8024_();
			return;
		}

		// The breeding countdown runs only for an unsaddled adult for which m_5912_ is false. At
		// zero, an unsaddled adult calls m_27595_(null), and the timer refills either way.
		if (!this.m_5912_() && !m_6254_() && !m_6162_()) {
			timeToBreed--;
		}
		if (timeToBreed <= 0) {
			if (!this.m_6162_() && !m_6254_()) {
				this.m_27595_(null);
			}
			timeToBreed = Methods.getTicks(timeToBreedConst);
		}

		// A calf first runs out its feed cooldown, then its window timer. Its target is cleared
		// and m_21561_(false) is called every tick, so a calf never holds a target.
		if (this.m_6162_()) {

			if (timeToTameBaby > 0) {
				timeToTameBaby--;
			}
			if (timeToTameBaby == 0 && timeToLooseTame > 0) {
				timeToLooseTame--;
			}
			this.m_6710_(null);
			this.m_21561_(false);
		}

		if (!this.f_19853_.f_46443_) {
			// The feed-ready bit is open exactly while the calf's cooldown is zero and its window
			// timer is still positive. This is the same test that interactMob applies on the
			// server.
			this.setFlag(FLAG_FEED_BABY_PARTICLE, timeToTameBaby == 0 && timeToLooseTame > 0 && this.m_6162_());
		}

		super.m_8024_();
	}

	@Override
	protected void m_21217_() {
		super.m_21217_();
		// The timer counts down on both sides, but only client calves use it. They spawn one
		// particle per period, switching to HUNGRY_PARTICLES while the synced feed-ready bit is
		// set.
		timeToParticles--;
		if (this.f_19853_.f_46443_ && this.m_6162_()) {
			if (!this.canFeedBaby()) {
				if (timeToParticles <= 0) {
					this.f_19853_.m_7106_(
						ParticleTypes.f_123792_, this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), 1.0D, 1.0D, 1.0D);
					timeToParticles = Methods.getTicks(timeToParticlesConst);
				}
			} else {
				if (timeToParticles <= 0) {
					this.f_19853_.m_7106_(ModParticles.HUNGRY_PARTICLES.get(), this.m_20208_(0.5D), this.m_20187_(),
						this.m_20262_(0.5D), 1.0D, 1.0D, 1.0D);
					timeToParticles = Methods.getTicks(timeToParticlesConst);
				}
			}
		}
	}

	@Override
	public boolean m_7327_(Entity entity) { // doHurtTarget
		// strongKnockback is added only when super reports that the hit landed.
		boolean hurt = super.m_7327_(entity);
		if (hurt) {
			this.strongKnockback(entity);
		}
		return hurt;
	}

	private void strongKnockback(Entity target) {
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		// Dividing by the squared distance rather than the distance makes the push fall off with
		// range. At dx = 2, dz = 0 the push is 2 / 4 * 6 = 3, while at dx = 1 it is 6. The 0.001
		// floor avoids division by zero when the two entities share a position. The upward part is
		// a fixed 0.3.
		double distanceSq = Math.max(dx * dx + dz * dz, 0.001D);
		target.m_5997_(dx / distanceSq * (double) knockBackModifier, 0.3D, dz / distanceSq * (double) knockBackModifier);
	}

	private boolean canFeedBaby() {
		return this.getFlag(FLAG_FEED_BABY_PARTICLE);
	}

	@Override
	protected SoundEvent m_7515_() { // getAmbientSound
		return SoundEvents.f_11830_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource pDamageSource) { // getHurtSound
		return SoundEvents.f_11832_;
	}

	@Override
	protected SoundEvent m_5592_() { // getDeathSound
		return SoundEvents.f_11831_;
	}

	@Override
	protected void m_7355_(BlockPos pPos, BlockState pBlock) { // playStepSound
		this.m_5496_(SoundEvents.f_11834_, 0.2F, 0.6F);
	}

	protected float m_6121_() {
		return m_6162_() ? 0.3F : 0.6F;
	};

	@Override
	public float m_6100_() {
		return m_6162_() ? super.m_6100_() : 0.4F;
	}

	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController<IAnimatable>(this, "controller", 0, this::animPredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.animFactory;
	}

	@Override
	public int tickTimer() {
		return this.f_19797_;
	}

	private <E extends IAnimatable> PlayState animPredicate(AnimationEvent<E> event) {
		// Always returns CONTINUE without setting an animation on the controller.
		return PlayState.CONTINUE;
	}

	@Override
	public Vec3 m_7398_(float partialTicks) {
		return new Vec3(0, (double) this.m_20206_() * (double) 0.45F, (double) (this.m_20205_() * 0.4F));
	}

	@Override
	public Vec3 m_7939_() {
		return new Vec3(0, (double) this.m_20206_() * (double) 0.45F, (double) (this.m_20205_() * 0.4F));
	}

	public float m_20236_(Pose pPose) { // getEyeHeight
		EntityDimensions entitydimensions = this.m_6972_(pPose);
		// Eye height is three quarters of the height of the dimensions for the given pose.
		return entitydimensions.f_20378_ * 0.75F;
	}
}
