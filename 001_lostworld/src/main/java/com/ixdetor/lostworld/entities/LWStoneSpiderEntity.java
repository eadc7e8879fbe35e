/*
 * Defines a stone spider monster that climbs walls. A synced byte, registered with a default of 0,
 * stores the climbing state in bit 0. On each tick where the level's f_46443_ flag is false, the
 * spider copies f_19862_ into that bit, and m_6147_ reads it back through isClimbing.
 * WallClimberNavigation lets its paths run up walls, and Blocks.f_50033_ is kept from applying its
 * motion multiplier.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.entities.base.LWStoneEntities;
import com.ixdetor.lostworld.lib.References;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LWStoneSpiderEntity extends LWStoneEntities {
	// ----------------------------------------------------------------------------
	public static final String name = "lwstonespider_entity";

	// ----------------------------------------------------------------------------
	// EXTRA DATA
	private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(LWStoneSpiderEntity.class, EntityDataSerializers.f_135027_);

	// ----------------------------------------------------------------------------
	// BASE ATTRIBUTES
	private static float moveSpeed = 0.4f;
	/**
	 * These are static and not final, so every stone spider shares them, and createAttributes
	 * reads them at call time.
	 */
	private static float attackStrength = 6f;
	private static float maxHealth = 32f;
	private static float attackDistance = 20f;

	// ----------------------------------------------------------------------------
	// CONSTRUCTOR
	public LWStoneSpiderEntity(EntityType<? extends Monster> PEntityType, Level PLevel) {
		super(PEntityType, PLevel);
		// This runs after the base constructor, so the References.eSpecialType.isSpider kind is
		// applied to the built entity.
		setEntityType(References.eSpecialType.isSpider);
	}

	// ----------------------------------------------------------------------------
	// REGISTER ATTRIBUTES
	public static AttributeSupplier.Builder createAttributes() {
		// Each static field is paired with one attribute key; knockBackResistance comes from
		// LWStoneEntities.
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
		return new ResourceLocation("lostworld", "entities/lwstonespider_entity");
	}

	// ----------------------------------------------------------------------------
	// EXTRA DATA
	protected void m_8097_() {
		// The parent's entries are defined first, then DATA_FLAGS_ID is added with every bit
		// cleared; isClimbing and setClimbing depend on that entry existing.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
	}

	// ----------------------------------------------------------------------------
	// ADD CLIMB MECHANICS
	public void m_8119_() {
		super.m_8119_();
		// The flag is written only when the level's f_46443_ flag is false; otherwise the value
		// arrives through the synced data.
		if (!this.f_19853_.f_46443_) {
			// f_19862_ is copied every tick, so the flag clears on the first tick that value is
			// false.
			this.setClimbing(this.f_19862_);
		}
	}

	// ----------------------------------------------------------------------------
	public boolean m_6147_() {
		// Climbing follows the synced bit, so it reflects whatever the last write set.
		return this.isClimbing();
	}

	// ----------------------------------------------------------------------------
	public void m_7601_(BlockState pState, Vec3 pMotionMultiplier) {
		// For Blocks.f_50033_ the call is dropped, so that block never applies its motion
		// multiplier; every other state is passed to the parent.
		if (!pState.m_60713_(Blocks.f_50033_)) {
			super.m_7601_(pState, pMotionMultiplier);
		}

	}

	// ----------------------------------------------------------------------------
	public MobType m_6336_() {
		return MobType.f_21642_;
	}

	// ----------------------------------------------------------------------------
	public boolean isClimbing() {
		// Only bit 0 is tested, and the other bits are ignored.
		return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
	}

	// ----------------------------------------------------------------------------
	// boolean for actual climbing
	public void setClimbing(boolean pClimb) {
		byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
		if (pClimb) {
			flags = (byte) (flags | 1);
		} else {
			// -2 has every bit set except bit 0, so clearing keeps the other bits: 0b101 with
			// false becomes 0b100, and 0b100 with true becomes 0b101.
			flags = (byte) (flags & -2);
		}

		// Writing the new value back through the synced data is what stores the change.
		this.f_19804_.m_135381_(DATA_FLAGS_ID, flags);
	}

	// ----------------------------------------------------------------------------
	// EYE HEIGHT
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		// The eye height is fixed, whatever the pose or size.
		return 0.65F;
	}

	// ----------------------------------------------------------------------------
	// CLIMB NAVIGATION
	@Override
	protected PathNavigation m_6037_(Level level) {
		// This replaces the parent's navigation so that paths can lead up walls, in step with the
		// climbing flag.
		return new WallClimberNavigation(this, level);
	}

	// ----------------------------------------------------------------------------
	// CREATURES SOUNDS / MUSICS
	protected SoundEvent m_7515_() {
		// The sound methods return fixed events whatever the state or damage source.
		return SoundEvents.f_12432_;
	}

	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return SoundEvents.f_12434_;
	}

	protected SoundEvent m_5592_() {
		return SoundEvents.f_12433_;
	}

	protected void m_7355_(BlockPos pPos, BlockState pState) {
		// Steps play at a quiet 0.15 volume and normal pitch.
		m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
	}
}
