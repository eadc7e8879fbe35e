/*
 * Defines a stone zombie melee monster that adds slowness and nausea to a player whenever one of
 * its hits lands. Its static attribute fields feed createAttributes, and its loot table path
 * matches its name. Its sounds are fixed events, and the step sound is routed through an
 * overridable getStepSound.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.entities.base.LWStoneEntities;
import com.ixdetor.lostworld.lib.References;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LWStoneZombieEntity extends LWStoneEntities {
	// ----------------------------------------------------------------------------
	public static final String name = "lwstonezombie_entity";

	// ----------------------------------------------------------------------------
	// BASE ATTRIBUTES
	private static float moveSpeed = 0.28f;
	/**
	 * These are static and not final, so every stone zombie shares them, and createAttributes
	 * reads them at call time.
	 */
	private static float attackStrength = 6f;
	private static float maxHealth = 40f;
	private static float attackDistance = 40f;

	// ----------------------------------------------------------------------------
	// CONSTRUCTOR
	public LWStoneZombieEntity(EntityType<? extends Monster> PEntityType, Level PLevel) {
		super(PEntityType, PLevel);
		// This runs after the base constructor, so the References.eSpecialType.isFirstZombie kind
		// is applied to the built entity.
		setEntityType(References.eSpecialType.isFirstZombie);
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
		// The path ends with the same text as the name constant.
		return new ResourceLocation("lostworld", "entities/lwstonezombie_entity");
	}

	// ----------------------------------------------------------------------------
	public void m_6210_() {
		// This only calls the parent and adds no behaviour of its own.
		super.m_6210_();
	}

	// ----------------------------------------------------------------------------
	// ATTACK GOAL
	// add player debuff effect when zombie attack you
	public boolean m_7327_(Entity pEntity) {
		// The parent decides whether the hit landed; effects follow only on success and only for
		// players, so other targets are hit without them.
		boolean hurt = super.m_7327_(pEntity);
		if (hurt && pEntity instanceof Player player) {
			// Add Slowness for 5.5 seconds
			MobEffectInstance slowEffect = new MobEffectInstance(MobEffects.f_19597_, 110, 0);
			// Add Nausea for 4 seconds
			MobEffectInstance confusionEffect = new MobEffectInstance(MobEffects.f_19604_, 80, 0);
			// Apply effects to player.
			player.m_147207_(slowEffect, player);
			// The player is passed as the source of its own effects, and both effects use
			// amplifier 0, the lowest level.
			player.m_147207_(confusionEffect, player);
		}
		// The parent's result is returned unchanged, so the added effects never change whether the
		// attack counts.
		return hurt;
	}

	// ----------------------------------------------------------------------------
	// CREATURES SOUNDS / MUSICS
	protected SoundEvent m_7515_() {
		// The sound methods return fixed events whatever the state or damage source.
		return SoundEvents.f_12598_;
	}

	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return SoundEvents.f_12608_;
	}

	protected SoundEvent m_5592_() {
		return SoundEvents.f_12603_;
	}

	protected SoundEvent getStepSound() {
		return SoundEvents.f_12614_;
	}

	protected void m_7355_(BlockPos pPos, BlockState pState) {
		// Steps play the sound from getStepSound at a quiet 0.15 volume and normal pitch.
		m_5496_(this.getStepSound(), 0.15F, 1.0F);
	}
}
