/*
 * Defines a stone skeleton monster that shoots the mod's own stone arrows from a bow. Its static
 * attribute fields feed createAttributes. The AI setup adds a bow attack goal whose fire interval
 * depends on the level difficulty. The spawn hook puts the item that m_5886_ accepts into the main
 * hand. When the goal fires, m_6504_ builds an arrow through getArrow and getMobArrow, lets a held
 * BowItem adapt it, aims it at the target with an upward lead for distance, and spawns it.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.entities.base.LWStoneEntities;
import com.ixdetor.lostworld.init.ModItems;
import com.ixdetor.lostworld.lib.References;

import java.time.LocalDate;
import java.time.temporal.ChronoField;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class LWStoneSkeletonEntity extends LWStoneEntities implements RangedAttackMob {
	// ----------------------------------------------------------------------------
	public static final String name = "lwstoneskeleton_entity";

	// ----------------------------------------------------------------------------
	// BASE ATTRIBUTES
	private static float moveSpeed = 0.25f;
	/**
	 * These are static and not final, so every stone skeleton shares them, and createAttributes
	 * reads whatever they hold at the moment it is called.
	 */
	private static float attackStrength = 6f;
	private static float maxHealth = 40f;
	private static float attackDistance = 40f;

	// ----------------------------------------------------------------------------
	// CONSTRUCTOR
	public LWStoneSkeletonEntity(EntityType<? extends Monster> PEntityType, Level PLevel) {
		super(PEntityType, PLevel);
		// This runs after the base constructor, so the References.eSpecialType.isSkeleton kind is
		// applied to an already built LWStoneEntities.
		setEntityType(References.eSpecialType.isSkeleton);
	}

	// ----------------------------------------------------------------------------
	// REGISTER ATTRIBUTES
	public static AttributeSupplier.Builder createAttributes() {
		// Each static field is paired with one attribute key on the Mob base builder;
		// knockBackResistance is not declared here and comes from LWStoneEntities.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, maxHealth)
				.m_22268_(Attributes.f_22279_, moveSpeed)
				.m_22268_(Attributes.f_22277_, attackDistance)
				.m_22268_(Attributes.f_22281_, attackStrength)
				.m_22268_(Attributes.f_22278_, knockBackResistance);
	}

	// ----------------------------------------------------------------------------
	// LOOT TABLE
	protected ResourceLocation m_7582_() {
		// The path ends with the same text as the name constant, under the lostworld namespace.
		return new ResourceLocation("lostworld", "entities/lwstoneskeleton_entity");
	}

	// ----------------------------------------------------------------------------
	// AI
	protected void m_8099_() {
		// The parent's goals are set up first, and the bow goal is then added at priority 4.
		super.m_8099_();
		// The interval argument is 20 on Difficulty.HARD and 40 on any other difficulty. It is
		// read once, when the goal is built, so a later difficulty change does not alter it; 15.0F
		// is the goal's attack radius.
		this.f_21345_.m_25352_(4, new RangedBowAttackGoal<>(this, 1.0D, this.f_19853_.m_46791_() != Difficulty.HARD ? 40 : 20, 15.0F));
	}

	// ----------------------------------------------------------------------------
	// PREPARE JUST BEFORE SPAWN
	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor pServerLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
		// The parent's spawn data is kept and returned at the end, and the two calls that follow
		// receive the difficulty instance before the main hand is filled.
		pSpawnData = super.m_6518_(pServerLevel, pDifficulty, pReason, pSpawnData, pDataTag);
		this.m_6851_(pDifficulty);
		this.m_6850_(pDifficulty);
		// Setting the main hand after those calls replaces whatever they put there with
		// Items.f_42411_, the same item m_5886_ accepts as a ranged weapon.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));

		// A head item that is already present is never replaced.
		if (this.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
			// The date comes from the system clock in the default time zone, not from in-game
			// time.
			LocalDate date = LocalDate.now();
			int day = date.get(ChronoField.DAY_OF_MONTH);
			int month = date.get(ChronoField.MONTH_OF_YEAR);
			// This branch runs only on 31 October, and even then only on a 25% roll.
			if (month == 10 && day == 31 && this.f_19796_.nextFloat() < 0.25F) {
				// A second roll picks Blocks.f_50144_ 10% of the time and Blocks.f_50143_
				// otherwise, so about 2.5% of skeletons spawned that day get the first block and
				// 22.5% get the second.
				this.m_8061_(EquipmentSlot.HEAD, new ItemStack(this.f_19796_.nextFloat() < 0.1F ? Blocks.f_50144_ : Blocks.f_50143_));
				// The float for the head slot in f_21348_ is zeroed, indexed by the slot's
				// m_20749_ value, and only when a seasonal block was placed.
				this.f_21348_[EquipmentSlot.HEAD.m_20749_()] = 0.0F;
			}
		}

		return pSpawnData;
	}

	// ----------------------------------------------------------------------------
	// ATTACK GOAL
	public void m_6504_(LivingEntity pTarget, float pVelocity) {
		// attack
		pVelocity = (float) (pVelocity * 2.0D);
		// A fresh one-item stack of the stone arrow is made for each shot, so nothing in this
		// mob's equipment is used up.
		ItemStack itemstack = new ItemStack(ModItems.LWSTONE_ARROW_ITEM.get());
		// The doubled velocity reaches only getArrow and the arrow's m_36745_ call; the launch
		// speed used below is the fixed 1.6F.
		AbstractArrow arrow = this.getArrow(itemstack, pVelocity);
		// If the main hand holds a BowItem, its customArrow result replaces the arrow built here;
		// any other held item leaves the arrow unchanged.
		if (this.m_21205_().m_41720_() instanceof BowItem) arrow = ((BowItem) this.m_21205_().m_41720_()).customArrow(arrow);
		arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
		double dx = pTarget.m_20185_() - this.m_20185_();
		// The aim point is one third of the target's height, measured from the arrow's own
		// starting height rather than from this mob's.
		double dy = pTarget.m_20227_(0.3333333333333333D) - arrow.m_20186_();
		double dz = pTarget.m_20189_() - this.m_20189_();
		double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
		// The 0.2 lift grows with horizontal distance to offset drop: for dx 6 and dz 8 the
		// distance is 10, so dy is raised by 2.0. Spread is 14 minus four times the difficulty's
		// m_19028_ value, so 3 gives 2 and 0 gives 14.
		arrow.m_6686_(dx, dy + horizontalDistance * (double) 0.2F, dz, 1.6F, (float) (14 - this.f_19853_.m_46791_().m_19028_() * 4));
		// The pitch is 1 divided by a value in [0.8, 1.2), so it falls between about 0.83 and
		// 1.25.
		this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.m_21187_().nextFloat() * 0.4F + 0.8F));
		// The arrow enters the world only here, after it has been adapted and aimed.
		this.f_19853_.m_7967_(arrow);
	}

	// ----------------------------------------------------------------------------
	// GET CUSTOM ARROW
	private AbstractArrow getArrow(ItemStack pArrowStack, float pVelocity) {
		// This forwards the mob itself as the shooter, together with the stack made in m_6504_.
		return this.getMobArrow(this, pArrowStack, pVelocity);
	}

	// ----------------------------------------------------------------------------
	// CREATE CUSTOM MOB ARROW
	private AbstractArrow getMobArrow(LivingEntity pShooter, ItemStack pArrowStack, float pVelocity) {
		// The registered item is cast to ArrowItem, so if it were any other item type this would
		// throw ClassCastException.
		ArrowItem arrowItem = (ArrowItem) ModItems.LWSTONE_ARROW_ITEM.get();
		// The arrow entity is created by the item in the shooter's level, and the next line passes
		// it the shooter and the velocity.
		AbstractArrow arrow = arrowItem.m_6394_(pShooter.f_19853_, pArrowStack, pShooter);
		arrow.m_36745_(pShooter, pVelocity);
		return arrow;
	}

	// ----------------------------------------------------------------------------
	// is this ranged weapon the correct one?
	public boolean m_5886_(ProjectileWeaponItem pWeapon) {
		// This is a reference comparison against one item, so only that exact bow counts and other
		// projectile weapons are refused.
		return pWeapon == Items.f_42411_;
	}

	// ----------------------------------------------------------------------------
	// EYE HEIGHT
	@Override
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		// The eye height is the same for every pose and size.
		return 1.74F;
	}

	// ----------------------------------------------------------------------------
	// CREATURES SOUNDS / MUSICS
	protected SoundEvent m_7515_() {
		// The sound methods return fixed events whatever the state or damage source.
		return SoundEvents.f_12423_;
	}

	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return SoundEvents.f_12381_;
	}

	protected SoundEvent m_5592_() {
		return SoundEvents.f_12424_;
	}

	protected SoundEvent getStepSound() {
		return SoundEvents.f_12383_;
	}

	@Override
	protected void m_7355_(BlockPos pPos, BlockState pState) {
		// Steps play the sound from getStepSound, which is protected and can be overridden, at a
		// quiet 0.15 volume and normal pitch.
		m_5496_(this.getStepSound(), 0.15F, 1.0F);
	}
}
