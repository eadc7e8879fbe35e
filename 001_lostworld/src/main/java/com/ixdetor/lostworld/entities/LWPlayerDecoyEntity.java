/*
 * A stationary decoy body that pulls monsters away from players and can be picked back up as an
 * item. Its skin, yaw and last hurt direction are synced entity data. setSkin and setDataYaw write
 * the first two, and the m_147240_ override writes the hurt direction; clients read the yaw in
 * m_7023_ and turn the hurt direction into the fading movingX/movingZ offsets in m_8107_. Each
 * tick counts down two timers: one points nearby monsters that are chasing a player at the decoy,
 * and the other picks the animation that animPredicate hands to GeckoLib. On death, the config
 * flag and the skin decide whether it explodes, launches a rocket or shoots arrows.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.config.ConfigHandler;
import com.ixdetor.lostworld.init.ModItems;
import com.ixdetor.lostworld.init.ModSounds;
import com.ixdetor.lostworld.lib.References;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class LWPlayerDecoyEntity extends LivingEntity implements IAnimatable, IAnimationTickable {
	public static final String name = "lwplayerdecoy_entity";
	/**
	 * Holds the ordinal of References.decoySkins; getSkinType and m_7378_ index values() with it,
	 * so reordering that enum changes what saved and synced numbers mean.
	 */
	private static final EntityDataAccessor<Integer> DATA_SKIN_ID = SynchedEntityData.m_135353_(LWPlayerDecoyEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> DATA_YAW = SynchedEntityData.m_135353_(LWPlayerDecoyEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Float> DATA_HURTDIR = SynchedEntityData.m_135353_(LWPlayerDecoyEntity.class, EntityDataSerializers.f_135029_);
	/**
	 * Static and read by createAttributes; setSkin also uses maxHealth, giving a PLAYER decoy
	 * twice this value (60 becomes 120).
	 */
	private static float moveSpeed = 0.30F;
	private static float maxHealth = 60.00F;
	/**
	 * Starts at 0, so the first tick drops it to -1 and scans at once; after that it is reset to
	 * 60 and scans again every 61 ticks.
	 */
	private long ticksToSeekMonsters = 0;
	// animations logic
	private long ticksToChangeAnimation = 0;
	/**
	 * m_8119_ picks an index into this array and animPredicate appends the name to
	 * "animation.LWPlayerDecoyEntityModel.", so each entry must match an animation of that model;
	 * index 1 gets special handling in both places.
	 */
	private final String[] animations = new String[] { "stand", "pose", "shakeHead", "shakeRightArm", "zombie" };
	private int currAnimIndex = 0;
	// animation and position logic
	public double movingX, movingZ;
    // gecko logic
    private final AnimationFactory animFactory = new AnimationFactory(this);
    
    /**
     * m_8097_ has already defaulted the skin to PLAYER; this overrides it to ZOMBIE, so a new
     * decoy keeps 60 max health until setSkin or a loaded tag says otherwise.
     */
    public LWPlayerDecoyEntity(EntityType<? extends LivingEntity> entityType, Level lvl) {
        super(entityType, lvl);
    	this.setSkin(References.decoySkins.ZOMBIE);
    }
    
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, maxHealth).m_22268_(Attributes.f_22279_, moveSpeed);
    }
    
    @Override
    protected void m_8097_() {
        // Super must run first so the base data exists before these three keys are defined with
        // defaults of PLAYER, yaw 0 and no hurt direction.
        super.m_8097_();
        this.m_20088_().m_135372_(DATA_SKIN_ID, References.decoySkins.PLAYER.ordinal()); 
        this.m_20088_().m_135372_(DATA_YAW, 0); 
        this.m_20088_().m_135372_(DATA_HURTDIR, 0f);
    }
    
    @Override
    public void m_7380_(CompoundTag tag) {
        // Only skin and yaw are stored; the hurt direction is transient and starts again at 0
        // after a load.
        super.m_7380_(tag);
    	tag.m_128405_("decoySkin", this.m_20088_().m_135370_(DATA_SKIN_ID));
    	tag.m_128405_("decoyYaw", this.m_20088_().m_135370_(DATA_YAW));
    }
    
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The yaw is read only inside this branch, so a tag without "decoySkin" leaves both values
        // at their defaults. setSkin runs after the raw write so that a PLAYER skin re-applies its
        // doubled max health.
        if (tag.m_128441_("decoySkin")) {
        	this.m_20088_().m_135381_(DATA_SKIN_ID, tag.m_128451_("decoySkin"));
        	this.setDataYaw(tag.m_128451_("decoyYaw"));
        	this.setSkin(References.decoySkins.values()[this.m_20088_().m_135370_(DATA_SKIN_ID)]);
        }
    }
    
    /**
     * Writes the synced value that m_7023_ copies into body rotation on clients, and also passes
     * it to m_146922_ as a float.
     */
    public void setDataYaw(int value) {
    	this.m_20088_().m_135381_(DATA_YAW, value);
    	m_146922_(value);
    }
    
    public void setSkin(References.decoySkins skinType) {
    	this.m_20088_().m_135381_(DATA_SKIN_ID, skinType.ordinal());
    	if (skinType == References.decoySkins.PLAYER) {
    		// Compares health to max before the change, so a decoy at 60/60 is raised to 120/120,
    		// while a damaged one keeps its health under the new 120 cap. Skins other than PLAYER
    		// leave the attribute as it is.
    		boolean fullHealth = this.m_21223_() == this.m_21233_();
    		this.m_21051_(Attributes.f_22276_).m_22100_(maxHealth * 2);
    		if (fullHealth) { this.m_21153_(this.m_21233_()); }
    	}
    }
    
    public References.decoySkins getSkinType() {
    	return References.decoySkins.values()[this.m_20088_().m_135370_(DATA_SKIN_ID)];
    }
    
    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
		// Pickup needs the decoy at full health and an empty stack in the used hand, and proceeds
		// only when m_5776_ on the player's level is false; any other case falls through to super.
		if (!player.f_19853_.m_5776_() && this.m_21223_() == this.m_21233_()) {
			if (player.m_21120_(hand).m_41619_()) {
				// pickup the decoy as item
				Item itemDecoy = ModItems.LWZOMBIE_DECOY.get();
				// The default branch keeps the zombie item chosen above, so any skin not listed
				// drops a zombie decoy.
				switch(this.getSkinType()) {
					case PLAYER:
						itemDecoy = ModItems.LWPLAYER_DECOY.get();
						break;
					case ZOMBIE:
						itemDecoy = ModItems.LWZOMBIE_DECOY.get();
						break;
					case SKELETON:
						itemDecoy = ModItems.LWSKELETON_DECOY.get();
						break;
					case CREEPER:
						itemDecoy = ModItems.LWCREEPER_DECOY.get();
						break;
					default:
						break;
				}
				this.m_19998_(itemDecoy);
				this.m_146870_();
				return InteractionResult.SUCCESS;
			}
		}
    	return super.m_6096_(player, hand);
    }
    
    @Override
    public void m_8119_() {
    	super.m_8119_();
    	// seek for monsters
		this.ticksToSeekMonsters--;
		if (this.ticksToSeekMonsters < 0) {
			this.ticksToSeekMonsters = 60;
			List<Monster> mobs = 
					this.m_183503_().m_6443_(
							Monster.class, 
							this.m_142469_().m_82400_(40.0D), 
							mob -> mob.m_5448_() instanceof Player);
			for (Monster mob : mobs) {
				mob.m_6710_(this);
			}
		}
		// animations logic
		this.ticksToChangeAnimation--;
		if (this.ticksToChangeAnimation < 0) {
			// Gives 60 to 240 ticks before the next change; for example, nextInt returning 4 gives
			// 20 × 7 = 140.
			this.ticksToChangeAnimation = 20 * (3 + this.f_19796_.nextInt(10));
			// "pose" is always followed by "stand", and a random 0 is remapped to 1. As a result,
			// "stand" is never picked directly, "pose" has a 2/5 chance and each of the other
			// three has 1/5.
			if (this.currAnimIndex == 1) { 
				this.currAnimIndex = 0; 
			} else {
				this.currAnimIndex = this.f_19796_.nextInt(this.animations.length);
				if (this.currAnimIndex == 0) {
					this.currAnimIndex = 1;
				}
			}
		}
    }
    
    @Override
    public void m_8107_() {
        super.m_8107_();
        // Runs only when the synced direction differs from f_20918_, so each new hit is converted
        // once. For a direction of 90°, movingZ = -cos 90° = 0 and movingX = cos 0° = 1; for 180°,
        // movingZ = 1 and movingX = cos 90° = 0.
        if (this.f_20918_ != this.m_20088_().m_135370_(DATA_HURTDIR)) {
            this.f_20918_ = this.m_20088_().m_135370_(DATA_HURTDIR);

            if (this.f_20918_ != 0F) {
                this.movingZ = -Math.cos(this.f_20918_ * (Math.PI / 180f));

                this.movingX = Math.cos(Math.abs(this.f_20918_ - 90) * (Math.PI / 180f));
            }
        } else if (!this.m_183503_().m_5776_() && this.f_20916_ == 0) {
            // Resetting to 0 once the hurt time is over, so after the value has been synched,
            // means a later hit from the same direction still counts as a change.
            this.m_20088_().m_135381_(DATA_HURTDIR, 0F);
        }

        // Scales the offsets down on every call, so a push of 1 fades to 0.7, then 0.49, and so
        // on, until the next hit replaces it.
        this.movingX *= 0.7F;
        this.movingZ *= 0.7F;
    }
    
    @Override
    public Iterable<ItemStack> m_6168_() {
        // Reports four empty stacks, and together with the empty getter and the no-op setter
        // below, the decoy never holds or wears anything.
        return NonNullList.m_122780_(4, ItemStack.f_41583_);
    }
    
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return ItemStack.f_41583_;
    }
    
    @Override
    public void m_8061_(EquipmentSlot equipmentSlot, ItemStack itemStack) {}
    
    
    @Override
    public void m_6667_(DamageSource damageSource) {
    	// All three flags start false, so a skin missing from the switch, or a disabled config
    	// flag, gives a plain death after super.
    	boolean fireArrows = false;
    	boolean fireRockets = false;
    	boolean explode = false;
    	super.m_6667_(damageSource);
    	if (ConfigHandler.CAN_DECOY_ATTACK.get()) {
	    	switch(this.getSkinType()) {
				case PLAYER:
		    		explode = true;
		    		fireArrows = true;
		    		fireRockets = true;
					break;
				case ZOMBIE:
		    		fireRockets = true;
					break;
				case SKELETON:
		    		fireArrows = true;
					break;
				case CREEPER:
		    		explode = true;
					break;
				default:
					break;
	    	}
	    	if (explode) {
	    		// Power 3 with BlockInteraction.NONE, with the decoy passed as the source.
	    		this.m_183503_().m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3.0F, Explosion.BlockInteraction.NONE);
	    	}
	    	if (fireRockets) {
	    		FireworkRocketEntity fe = 
	    				new FireworkRocketEntity(this.m_183503_(), this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), ItemStack.f_41583_);
	    		m_183503_().m_7967_(fe);
	    	}
			if (fireArrows) {
				// Targets every Mob within 12 of the decoy, not only monsters, and fires one arrow
				// at each.
				List<Mob> mobs = this.m_183503_().m_45976_(Mob.class, this.m_142469_().m_82400_(12.0D));
				if (mobs.size() > 0) {
					for (Mob mob : mobs) {
						shootAtEntity(mob);
					}
				}
			}
    	}
    }
    
    @Override
    public boolean m_7337_(Entity entity) { return false; }
    
    @Override
    public boolean m_6094_() { return false; }
    
    @Override
    protected boolean m_6107_() { return true; }
    
    @Override
    protected boolean m_6129_() { return false; }
    
    @Override
    public void m_7023_(Vec3 vec) {
    	// do nothing while moving
    	if (m_183503_().m_5776_()) {
    		// set body rotation from entityData
    		this.m_5618_(this.m_20088_().m_135370_(DATA_YAW));
    	}
    }
    
    private AbstractArrow getArrow() {
        ItemStack itemStack = new ItemStack(ModItems.LWSTONE_ARROW_ITEM.get());
        // The cast requires LWSTONE_ARROW_ITEM to be an ArrowItem; the arrow gets the decoy as its
        // shooter and can be picked up.
        ArrowItem arrowItem = (ArrowItem)ModItems.LWSTONE_ARROW_ITEM.get();
        AbstractArrow arrow = arrowItem.m_6394_(this.f_19853_, itemStack, this);
        arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
        return arrow;
    }
    
    private void shootAtEntity(Mob mob) {
        AbstractArrow arrow = getArrow();
        double dx = mob.m_20185_() - this.m_20185_();
        // Aims at one third of the target's height, measured from the arrow's own y rather than
        // the decoy's.
        double dy = mob.m_20227_(0.3333333333333333D) - arrow.m_20186_();
        double dz = mob.m_20189_() - this.m_20189_();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // Adds 0.2 × the horizontal distance to the upward aim to arc the shot (10 blocks away
        // adds 2). Inaccuracy is 14 − 4 × the level's m_19028_ value, so a value of 2 gives 6.
        arrow.m_6686_(dx, dy + horizontalDistance * (double)0.2F, dz, 1.6F, (float)(14 - this.f_19853_.m_46791_().m_19028_() * 4));
        // The pitch is 1 / (0.8 to 1.2), which is about 0.83 to 1.25.
        this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.m_21187_().nextFloat() * 0.4F + 0.8F));
        this.f_19853_.m_7967_(arrow);
    }
    
    @Override
	public HumanoidArm m_5737_() {
		return HumanoidArm.RIGHT;
	}
    
    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
    	// Only PLAYER and SKELETON skins shoot back, and only at a Mob returned by m_7639_. The
    	// damage is still passed to super whether or not a shot was fired.
    	if (ConfigHandler.CAN_DECOY_ATTACK.get() && damageSource.m_19360_() && 
    			(this.getSkinType() == References.decoySkins.PLAYER || this.getSkinType() == References.decoySkins.SKELETON)) {
    		if (damageSource.m_7639_() instanceof Mob) {
    			shootAtEntity((Mob)damageSource.m_7639_());
    		}
    	}
        return super.m_6469_(damageSource, damage);
    }
    
    @Override
    public void m_147240_(double strength, double x, double z) { // damage add Movement
        super.m_147240_(strength, x, z);
        // Converts the angle from Mth.m_14136_(z, x) into degrees (57.295776 is 180/π) and
        // subtracts m_146908_, then syncs it for m_8107_ to read.
        this.m_20088_().m_135381_(DATA_HURTDIR, (float) (Mth.m_14136_(z, x) * 57.295776F - this.m_146908_()));
    }
    
    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.DECOY_HIT.get();
    }
    
    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.DECOY_DIED.get();
    }
    
    // geckolib setups
    
    @Override
    public void registerControllers(AnimationData data) {
        // There is one controller with a transition length of 0, and it asks animPredicate for the
        // current animation each time.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::animPredicate));
    }
    
    @Override
    public AnimationFactory getFactory() {
        return this.animFactory;
    }
    
    @Override
    public int tickTimer() {
        return f_19797_;
    }
    
    /**
     * The animation name is rebuilt from currAnimIndex on every call. For "pose", a looping
     * "poseStay" is queued after it, so the figure holds the pose until m_8119_ sets the index
     * back to 0.
     */
    private <E extends IAnimatable> PlayState animPredicate(AnimationEvent<E> event) {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.addAnimation("animation.LWPlayerDecoyEntityModel." + this.animations[this.currAnimIndex]);
        if (this.currAnimIndex == 1) {
        	animationBuilder.addAnimation("animation.LWPlayerDecoyEntityModel.poseStay", true);
        }
        event.getController().setAnimation(animationBuilder);
        return PlayState.CONTINUE;
    }
}
