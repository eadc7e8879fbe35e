/*
 * A stone creeper that builds up a swell counter toward maxSwell and explodes when it reaches it.
 * Power, ignition and swell direction are synced data; fuse length, explosion radius, power and
 * ignition are also saved in the tag. Each tick adds the swell direction, forced to 1 once
 * ignited, and calls explodeCreeper at the cap. Its only goal is GnRSwellGoal. The explosion
 * doubles when powered, follows the Forge mob-griefing event, and leaves a cloud carrying the
 * creeper's active effects.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.entities.ai.GnRSwellGoal;
import com.ixdetor.lostworld.entities.base.LWStoneEntities;
import com.ixdetor.lostworld.lib.References;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

public class LWStoneCreeperEntity extends LWStoneEntities implements PowerableMob {
	public static final String name = "lwstonecreeper_entity";
	/**
	 * These feed createAttributes; knockBackResistance there is inherited from LWStoneEntities.
	 */
	private static float moveSpeed = 0.25F;
	private static float attackStrength = 6.0F;
	private static float maxHealth = 32.00F;
	private static float attackDistance = 40.00F;
	private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(LWStoneCreeperEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(LWStoneCreeperEntity.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = SynchedEntityData.m_135353_(LWStoneCreeperEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * oldSwell and swell are the previous and current counts that getSwelling interpolates
	 * between. maxSwell (30) and explosionRadius (6) are saved as "Fuse" and "ExplosionRadius".
	 */
	private int oldSwell;
	private int swell;
	private int maxSwell = 30;
	private int explosionRadius = 6;
	/**
	 * Counts the skull-type drops this creeper has caused; it is not saved, so it resets after a
	 * reload.
	 */
	private int droppedSkulls;
	
	public LWStoneCreeperEntity(EntityType<? extends Monster> entityType, Level level) {
		super(entityType, level);
		this.setEntityType(References.eSpecialType.isCreeper);
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, maxHealth)
				.m_22268_(Attributes.f_22279_, moveSpeed)
				.m_22268_(Attributes.f_22277_, attackDistance)
				.m_22268_(Attributes.f_22281_, attackStrength)
				.m_22268_(Attributes.f_22278_, knockBackResistance);
	}
	
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(2, new GnRSwellGoal(this));
	}
	
	protected ResourceLocation m_7582_() {
		return new ResourceLocation("lostworld", "entities/" + name);
	}
	
	public int m_6056_() {
		// Returns 3 without a target, otherwise 3 plus (health − 1) truncated: 32 health gives 34,
		// and 0.5 health gives 3 + (int)(−0.5) = 3.
		return this.m_5448_() == null ? 3 : 3 + (int) (this.m_21223_() - 1.0F);
	}
	
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		boolean hurt = super.m_142535_(fallDistance, multiplier, source);
		// A fall of 10 adds 15 swell. The cap of maxSwell − 5 (25 by default) means a fall alone
		// never explodes the creeper, but it can leave it five ticks of swelling short.
		this.swell = (int) (this.swell + fallDistance * 1.5F);
		if (this.swell > this.maxSwell - 5) {
			this.swell = this.maxSwell - 5;
		}
		return hurt;
	}
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// A default direction of −1 makes the swell shrink back toward 0 unless something sets it
		// positive.
		this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
		this.f_19804_.m_135372_(DATA_IS_POWERED, false);
		this.f_19804_.m_135372_(DATA_IS_IGNITED, false);
	}
	
	@Override
	public void m_7380_(CompoundTag compoundTag) {
		super.m_7380_(compoundTag);
		if (this.f_19804_.m_135370_(DATA_IS_POWERED)) {
			compoundTag.m_128379_("powered", true);
		}
		compoundTag.m_128376_("Fuse", (short)this.maxSwell);
		compoundTag.m_128344_("ExplosionRadius", (byte)this.explosionRadius);
		compoundTag.m_128379_("ignited", this.isIgnited());
	}
	
	@Override
	public void m_7378_(CompoundTag compoundTag) {
		super.m_7378_(compoundTag);
		this.f_19804_.m_135381_(DATA_IS_POWERED, compoundTag.m_128471_("powered"));
		if (compoundTag.m_128425_("Fuse", 99)) {
			this.maxSwell = compoundTag.m_128448_("Fuse");
		}
		if (compoundTag.m_128425_("ExplosionRadius", 99)) {
			this.explosionRadius = compoundTag.m_128445_("ExplosionRadius");
		}
		// Ignition is restored but swell is not saved, so a reloaded ignited creeper swells again
		// from 0 across the full fuse.
		if (compoundTag.m_128471_("ignited")) {
			this.ignite();
		}
	}
	
	@Override
	public void m_8119_() {
		// oldSwell is taken before the update so that getSwelling can interpolate. With maxSwell
		// at 30 and a direction of 1 from 0, it explodes on the 30th tick; super runs after all of
		// this.
		if (this.m_6084_()) {
			this.oldSwell = this.swell;
			if (this.isIgnited()) {
				this.setSwellDir(1);
			}
			int swellDir = this.getSwellDir();
			// The sound and game event fire only when swelling starts from 0.
			if (swellDir > 0 && this.swell == 0) {
				this.m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
				this.m_146850_(GameEvent.f_157776_);
			}
			this.swell += swellDir;
			if (this.swell < 0) {
				this.swell = 0;
			}
			if (this.swell >= this.maxSwell) {
				this.swell = this.maxSwell;
				this.explodeCreeper();
			}
		}
		super.m_8119_();
	}

	@Override
	public void m_6710_(@Nullable LivingEntity livingEntity) {
		// Goats are never accepted as targets; anything else, including null, is passed to super.
		if (!(livingEntity instanceof Goat)) {
			super.m_6710_(livingEntity);
		}
	}
	
	@Override
	protected void m_7472_(DamageSource damageSource, int lootingLevel, boolean ignoreDropChances) {
		super.m_7472_(damageSource, lootingLevel, ignoreDropChances);
		Entity entity = damageSource.m_7639_();
		// The extra drop needs a killer that is a different LWStoneCreeperEntity passing
		// canDropMobsSkull; that creeper's counter is raised, so each one causes at most one such
		// drop.
		if (entity != this && entity instanceof LWStoneCreeperEntity) {
			LWStoneCreeperEntity creeper = (LWStoneCreeperEntity)entity;
			if (creeper.canDropMobsSkull()) {
				creeper.increaseDroppedSkulls();
				this.m_19998_(Items.f_42682_);
			}
		}
	}
	
	@Override
	public boolean m_7327_(Entity entity) { return true; }
	
	public boolean m_7090_() { return this.f_19804_.m_135370_(DATA_IS_POWERED); }
	
	/**
	 * Divides by maxSwell − 2 (28), so a swell of 14 gives 0.5 and a full 30 gives about 1.07.
	 */
	public float getSwelling(float partialTick) { return Mth.m_14179_(partialTick, oldSwell, this.swell) / (this.maxSwell - 2); }
	
	public void m_8038_(ServerLevel level, LightningBolt lightning) {
		super.m_8038_(level, lightning);
		// Power is set permanently and saved; it doubles the explosion and allows skull drops.
		this.f_19804_.m_135381_(DATA_IS_POWERED, true);
	}
	
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// With Items.f_42409_ in hand, the sound always plays. Ignition and a 1-point damage to
		// the stack, which calls m_21190_ on that hand when it breaks, happen only when f_46443_
		// is false.
		if (itemstack.m_150930_(Items.f_42409_)) {
			this.f_19853_.m_6263_(player, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11942_, this.m_5720_(), 1.0F, this.f_19796_.nextFloat() * 0.4F + 0.8F);
			if (!this.f_19853_.f_46443_) {
				this.ignite();
				itemstack.m_41622_(1, player, (living) -> {
					living.m_21190_(hand);
				});
			}
			return InteractionResult.m_19078_(this.f_19853_.f_46443_);
		} else {
			return super.m_6071_(player, hand);
		} 
	}
	
	private void explodeCreeper() {
		if (!this.f_19853_.f_46443_) {
			// With the default radius of 6, the blast is 6, or 12 when powered; blocks break only
			// if the griefing event allows it. f_20890_ is set before the blast, and the cloud is
			// spawned after the creeper is removed.
			Explosion.BlockInteraction interaction = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
			float radiusScale = this.m_7090_() ? 2.0F : 1.0F;
			this.f_20890_ = true;
			this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float)this.explosionRadius * radiusScale, interaction);
			this.m_146870_();
			this.spawnLingeringCloud();
		} 
	}
	
	private void spawnLingeringCloud() {
		Collection<MobEffectInstance> effects = this.m_21220_();
		// Nothing is spawned without active effects; each effect is added as a new
		// MobEffectInstance built from the creeper's own.
		if (!effects.isEmpty()) {
			AreaEffectCloud cloud = new AreaEffectCloud(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
			cloud.m_19712_(2.5F);
			cloud.m_19732_(-0.5F);
			cloud.m_19740_(10);
			cloud.m_19734_(cloud.m_19748_() / 2);
			cloud.m_19738_(-cloud.m_19743_() / (float)cloud.m_19748_());
			for(MobEffectInstance effect : effects) {
				cloud.m_19716_(new MobEffectInstance(effect));
			}
			this.f_19853_.m_7967_(cloud);
		} 
	}
	
	public boolean isIgnited() { return this.f_19804_.m_135370_(DATA_IS_IGNITED); }
	
	public void ignite() { this.f_19804_.m_135381_(DATA_IS_IGNITED, true); }
	
	/**
	 * True only for a powered creeper that has not yet caused a drop.
	 */
	public boolean canDropMobsSkull() { return this.m_7090_() && this.droppedSkulls < 1; }
	
	public void increaseDroppedSkulls() { this.droppedSkulls++; }

	public int getSwellDir() { return this.f_19804_.m_135370_(DATA_SWELL_DIR); }
	
	/**
	 * m_8119_ adds this value unchanged every tick, so a positive value swells, a negative value
	 * shrinks, and a magnitude above 1 speeds either up.
	 */
	public void setSwellDir(int swellDir) { this.f_19804_.m_135381_(DATA_SWELL_DIR, swellDir); }
	
	protected SoundEvent m_7975_(DamageSource damageSource) {
		return SoundEvents.f_11836_;
	}
	
	protected SoundEvent m_5592_() {
		return SoundEvents.f_11835_;
	}
}
