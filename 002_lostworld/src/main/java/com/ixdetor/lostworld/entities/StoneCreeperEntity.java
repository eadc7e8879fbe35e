/*
 * Implements a stone creeper mob whose fuse state, charge and ignition are held in three synced
 * data parameters. On each tick while it is alive, STATE (-1 idle, 1 fusing) is added to a timer
 * that counts toward fuseTime. When the timer reaches fuseTime, explode runs on the server: it
 * blasts, removes the entity and leaves a cloud carrying its active effects. Ignition comes from a
 * player interaction, from saved data or from a direct call, and falling moves the timer forward.
 * Saved data holds the fuse length, blast radius, charge and ignition, and the config flag or one
 * dimension removes the mob on each tick.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.entities.baseEntities.StoneBaseEntity;
import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.lib.Resources;

import java.util.Collection;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.event.ForgeEventFactory;

public class StoneCreeperEntity extends StoneBaseEntity {
	public static final String name = "stone_creeper_entity";
	
	/**
	 * These values are synced through the data manager: STATE drives fuse counting, POWERED scales
	 * the blast and allows a skull drop, and IGNITED forces fusing.
	 */
	private static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(StoneCreeperEntity.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(StoneCreeperEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> IGNITED = EntityDataManager.func_187226_a(StoneCreeperEntity.class, DataSerializers.field_187198_h);
	
	private static float MOVE_SPEED = 0.25f;
	private static float ATTACK_STRENGTH = 6f;
	private static float MAX_HEALTH = 32f;
	
    /**
     * lastActiveTime holds the previous tick's timer value so the flash can interpolate between
     * ticks; timeSinceIgnited runs from 0 up to fuseTime.
     */
    private int lastActiveTime;
    private int timeSinceIgnited;
    private int fuseTime = 30;
    /**
     * This is the blast radius before scaling; a powered creeper multiplies it by 1.5, so 6
     * becomes 9.
     */
    private int explosionRadius = 6;
    /**
     * Counts skull drops so that ableToCauseSkullDrop allows only one.
     */
    private int droppedSkulls;

    public StoneCreeperEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        
        setEntitySpecial(eSpecialType.STONE_CREEPER);
    }

    public ResourceLocation getEntityTexture() {
        return Resources.MODEL_STONE_CREEPER;
    }
    
    /**
     * Runs only on the server, where mob griefing decides whether blocks are destroyed. The flag
     * is set before the blast, and then the entity is removed and the cloud is spawned from its
     * effect list.
     */
    private void explode() {
        if (!this.field_70170_p.field_72995_K)
        {
            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            float blastScale = this.getPowered() ? 1.5F : 1.0F;
            this.field_70729_aU = true;
            this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionRadius * blastScale, explosionMode);
            this.func_70106_y();
            this.spawnLingeringCloud();
        }
    }

    private void spawnLingeringCloud()
    {
        // No cloud is spawned when the creeper has no active effects.
        Collection<EffectInstance> effects = this.func_70651_bq();

        if (!effects.isEmpty())
        {
            AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
            cloud.func_184483_a(2.5F);
            cloud.func_184495_b(-0.5F);
            cloud.func_184485_d(10);
            // The duration is halved, and the per-tick radius change is the negated radius divided
            // by that duration, so the cloud shrinks to nothing as it expires.
            cloud.func_184486_b(cloud.func_184489_o() / 2);
            cloud.func_184487_c(-cloud.func_184490_j() / cloud.func_184489_o());

            for (EffectInstance effect : effects)
            {
                // Each effect is copied into a new instance rather than shared with this entity.
                cloud.func_184496_a(new EffectInstance(effect));
            }

            this.field_70170_p.func_217376_c(cloud);
        }
    }

    public boolean ableToCauseSkullDrop() {
        // Only a powered creeper can cause a skull drop, and only while droppedSkulls is still 0.
        return this.getPowered() && this.droppedSkulls < 1;
    }

    public void incrementDroppedSkulls() {
        ++this.droppedSkulls;
    }

    public boolean hasIgnited() {
        return this.field_70180_af.func_187225_a(IGNITED);
    }

    public void ignite() {
        this.field_70180_af.func_187227_b(IGNITED, true);
    }
    
    @Override
    protected void func_110147_ax() {
    	super.func_110147_ax();
    	func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVE_SPEED);
    	func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ATTACK_STRENGTH);	
    	func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(STATE, -1);
        // About one in ten creepers spawn already powered, since nextFloat must fall below 0.1.
        this.field_70180_af.func_187214_a(POWERED, this.field_70146_Z.nextFloat() < 0.1F);
        this.field_70180_af.func_187214_a(IGNITED, false);
    }

    public int func_82143_as() {
        // Returns 3 with no target; with a target it adds health minus one, truncated, so full
        // health of 32 gives 3 + 31 = 34.
        return this.func_70638_az() == null ? 3 : 3 + (int)(this.func_110143_aJ() - 1.0F);
    }

    /**
     * Falling speeds up the fuse, but never past a few ticks before it goes off.
     */
    public void func_180430_e(float distance, float damageMultiplier) {
        super.func_180430_e(distance, damageMultiplier);
        // For example, a 10-block fall adds 15 ticks. With fuseTime 30 the timer is capped at 25,
        // which leaves at least 5 ticks before the blast.
        this.timeSinceIgnited = (int)(this.timeSinceIgnited + distance * 1.5F);

        if (this.timeSinceIgnited > this.fuseTime - 5)
        {
            this.timeSinceIgnited = this.fuseTime - 5;
        }
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);

        // powered is written only when true; reading a missing boolean key gives false, so the
        // charge round-trips either way.
        if (this.field_70180_af.func_187225_a(POWERED))
        {
            compound.func_74757_a("powered", true);
        }

        compound.func_74777_a("Fuse", (short)this.fuseTime);
        compound.func_74774_a("ExplosionRadius", (byte)this.explosionRadius);
        compound.func_74757_a("ignited", this.hasIgnited());
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.field_70180_af.func_187227_b(POWERED, compound.func_74767_n("powered"));

        // Type id 99 accepts any numeric tag; when a key is absent, the field defaults of 30 and 6
        // stay.
        if (compound.func_150297_b("Fuse", 99))
        {
            this.fuseTime = compound.func_74765_d("Fuse");
        }

        if (compound.func_150297_b("ExplosionRadius", 99))
        {
            this.explosionRadius = compound.func_74771_c("ExplosionRadius");
        }

        // Ignition is restored so a creeper saved while lit keeps fusing after loading; the timer
        // is not saved, so it restarts from 0.
        if (compound.func_74767_n("ignited"))
        {
            this.ignite();
        }
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187570_aq;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187568_ap;
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        // The head drop goes through the base class helper with this stack.
        super.dropSpecialItemsHead(new ItemStack(Items.field_196185_dy), source, looting, recentlyHitIn);
    }

    public boolean func_70652_k(Entity entityIn) {
        // Reports success without dealing any damage here.
        return true;
    }

    /**
     * Returns true if the creeper is powered by a lightning bolt.
     */
    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(POWERED);
    }

    /**
     * Params: (Float)Render tick. Returns the intensity of the creeper's flash when it is ignited.
     */
    public float getCreeperFlashIntensity(float partialTicks) {
        // Interpolates between the last and current timer values by partialTicks and divides by
        // fuseTime - 2; with fuseTime 30 the result reaches 1 at 28 ticks and about 1.07 at 30.
        return MathHelper.func_219799_g(partialTicks, this.lastActiveTime, this.timeSinceIgnited) / (this.fuseTime - 2);
    }

    /**
     * Returns the current state of creeper, -1 is idle, 1 is 'in fuse'
     */
    public int getCreeperState() {
        return this.field_70180_af.func_187225_a(STATE);
    }

    /**
     * Sets the state of creeper, -1 to idle and 1 to be 'in fuse'
     */
    public void setCreeperState(int state) {
        this.field_70180_af.func_187227_b(STATE, state);
    }

    /**
     * Called when a lightning bolt hits the entity.
     */
    public void func_70077_a(LightningBoltEntity lightningBolt) {
        super.func_70077_a(lightningBolt);
        // Any lightning strike sets POWERED, which is then saved along with the entity.
        this.field_70180_af.func_187227_b(POWERED, true);
    }

    /**
     * Called when the entity is right clicked by a player.
     */
    protected boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // The sound and arm swing run on both sides. Only the server ignites the creeper, damages
        // the stack by one (the callback runs for that hand if it breaks) and returns true; the
        // client falls through to super.
        if (stack.func_77973_b() == Items.field_151033_d)
        {
            this.field_70170_p.func_184148_a(player, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187649_bu, this.func_184176_by(), 1.0F, this.field_70146_Z.nextFloat() * 0.4F + 0.8F);
            player.func_184609_a(hand);

            if (!this.field_70170_p.field_72995_K)
            {
                this.ignite();
                stack.func_222118_a(1, player, (owner) -> {
                    owner.func_213334_d(hand);
                });
                return true;
            }
        }

        return super.func_184645_a(player, hand);
    }
    
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);

        // No extra drop happens when the damage source passes func_94541_c; otherwise 1 to 3 items
        // drop, since nextInt(3) yields 0 to 2.
        if (!cause.func_94541_c()) {
            this.func_199701_a_(new ItemStack(Items.field_221649_bM, 1 + this.func_70681_au().nextInt(3)));
        }
    }
    
    @Override
    public void func_70071_h_() {
		// Calls func_70106_y on every tick while the config disables the mob or it is in
		// DimensionType.field_223229_c_, and skips all fuse logic.
		if (ConfigHandler.CFG_STONE_CREEPER_ENABLED.get() == false || this.field_71093_bK == DimensionType.field_223229_c_) {
            this.func_70106_y();
		} else {
			if (this.func_70089_S()) {
		            // Saved before the timer changes so the flash interpolation has the previous
		            // value.
		            this.lastActiveTime = this.timeSinceIgnited;

		            if (this.hasIgnited())
		            {
		                // Once ignited, the state is forced to 1 on every tick, so it cannot
		                // return to idle.
		                this.setCreeperState(1);
		            }

		            int state = this.getCreeperState();

		            if (state > 0 && this.timeSinceIgnited == 0)
		            {
		                // The fuse sound plays only on the first fusing tick, while the timer is
		                // still zero.
		                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
		            }

		            // State -1 counts down and state 1 counts up; after an ignition at timer 0,
		            // the explosion comes on the thirtieth tick. The clamp below keeps an idle
		            // timer at zero.
		            this.timeSinceIgnited += state;

		            if (this.timeSinceIgnited < 0)
		            {
		                this.timeSinceIgnited = 0;
		            }

		            if (this.timeSinceIgnited >= this.fuseTime)
		            {
		                // The timer is held at fuseTime so the flash stays bounded; on the client
		                // explode does nothing, so the timer stays clamped there.
		                this.timeSinceIgnited = this.fuseTime;
		                this.explode();
		            }
		      }
		
		      super.func_70071_h_();
		}
    }
}
