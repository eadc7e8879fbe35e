/*
 * Defines a stone spider mob that climbs walls and strikes with added effects. Each server tick
 * records whether the spider is pressed against a wall in bit 0 of a synced byte; func_70617_f_
 * reads that bit to let it climb, and the ClimberPathNavigator plans paths that use this. It
 * shares the skeleton's rules: removal when disabled in config or in one dimension, and extra
 * death drops only for a pickaxe-wielding player or a source flagged by func_94541_c.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.entities.baseEntities.StoneBaseEntity;
import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.lib.Resources;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.ClimberPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;

public class StoneSpiderEntity extends StoneBaseEntity {

	// ===========================================================
	// Variables
	// ===========================================================
	public static final String name = "stone_spider_entity";
	/**
	 * A synced byte whose bit 0 marks climbing; other bits are kept as they are when bit 0
	 * changes.
	 */
	private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(StoneSpiderEntity.class, DataSerializers.field_187191_a);

	private static float MOVE_SPEED = 0.4F;
	private static float ATTACK_STRENGTH = 6.0F;
	private static float MAX_HEALTH  = 40.0F;
	private static float FOLLOW_RANGE  = 20.0F;
	
	public float rotateX = 0;
	public float rotateZ = 0;

	// ===========================================================
	// Constructors
	// ===========================================================
	
	public StoneSpiderEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		// Tags this entity as the spider kind for the base class.
		setEntitySpecial(eSpecialType.STONE_SPIDER);
	}

	// ===========================================================
	// Accessors / Mutators
	// ===========================================================

	public ResourceLocation getEntityTexture() {
		return Resources.MODEL_STONE_SPIDER;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	protected void func_110147_ax() {
		super.func_110147_ax();

		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVE_SPEED);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ATTACK_STRENGTH);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
		// The spider also gets a follow range of 20, which the skeleton does not set.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(FOLLOW_RANGE);
	}
	
	public double func_70042_X() {
		// Riders sit at half this mob's height.
		return this.func_213302_cg() * 0.5F;
	}

	protected PathNavigator func_175447_b(World worldIn) {
		// A climbing-capable navigator, so paths may run up walls.
		return new ClimberPathNavigator(this, worldIn);
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers the climbing byte with default 0 (not climbing) before any read or write of
		// the flag.
		this.field_70180_af.func_187214_a(CLIMBING, (byte) 0);
	}
	
	// ===========================================================
	// AI Control
	// ===========================================================
	
    /**
     * Removes this entity when it is disabled in the config or is in the excluded dimension
     */
    public void func_70636_d() {
        if (ConfigHandler.CFG_STONE_SPIDER_ENABLED.get() && this.field_71093_bK != DimensionType.field_223229_c_)
        {
            super.func_70636_d();
        }
        else
        {
            //Destroy entity
            this.func_70106_y();
        }
    }
	
	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
		// Only the server sets the flag from field_70123_F; clients see it through the synced
		// data.
		if(!this.field_70170_p.field_72995_K)
			this.setBesideClimbableBlock(this.field_70123_F);
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean hit = super.func_70652_k(entityIn);
		// On a hit the target gets two effects, for 110 and 80 ticks at amplifier 0, and players
		// are also pushed 0.3 along the spider's facing.
		if (hit) {
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 110, 0));
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 80, 0));
			if (entityIn instanceof PlayerEntity)
				entityIn.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * 0.3D, 0.0D, MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * 0.3D);
		}
		return hit;
	}
	
	// ===========================================================
    // Interaction with player
    // ===========================================================

    public void func_70645_a(DamageSource damageSource) {
        super.func_70645_a(damageSource);

        boolean dropThings = true;

        // Same rule as the skeleton: the killer player must hold a PickaxeItem, and any exception
        // while reading the slot cancels the drops.
        if (damageSource.func_76346_g() instanceof PlayerEntity) {
        	
            try {
                ItemStack equip = ((PlayerEntity)damageSource.func_76346_g()).func_184582_a(EquipmentSlotType.MAINHAND);
                
                if(!(equip.func_77973_b() instanceof PickaxeItem))
                	dropThings = false;
            }
            catch(Exception ex) {
            	dropThings = false;
            }
        }
        else if (!damageSource.func_94541_c())
        	dropThings = false;
        
        if(dropThings) {
	        if (!this.field_70170_p.field_72995_K) {
	        	// Four independent 9-in-10 rolls; the first item drops 1 to 4 (1 + nextInt(4)),
	        	// the three block stacks drop 1 to 16 each.
	        	if(this.func_70681_au().nextInt(10) != 0)
	        		this.func_199701_a_(new ItemStack(Items.field_151071_bq, 1 + this.func_70681_au().nextInt(4)));
	        	if(this.func_70681_au().nextInt(10) != 0)
	        		this.func_199701_a_(new ItemStack(Blocks.field_196584_bK, 1 + this.func_70681_au().nextInt(16)));
	           
				if(this.func_70681_au().nextInt(10) != 0)
					this.func_199701_a_(new ItemStack(Blocks.field_196696_di, 1 + this.func_70681_au().nextInt(16)));
				if(this.func_70681_au().nextInt(10) != 0)
					this.func_199701_a_(new ItemStack(Blocks.field_196581_bI, 1 + this.func_70681_au().nextInt(16)));
	        }
        }
    }
	
	// ===========================================================
	// Sounds
	// ===========================================================

	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187817_fK;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187821_fM;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187819_fL;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		this.func_184185_a(SoundEvents.field_187823_fN, 0.15F, 1.0F);
	}
	
	// ===========================================================
	// Climbing
	// ===========================================================

	/**
	 * Returns true if this entity should move as if it were on a ladder (either because it's actually on a ladder, or for AI reasons)
	 */
	public boolean func_70617_f_() {
		// Climbing follows the synced flag alone, so client and server agree on it without
		// checking blocks themselves.
		return this.isBesideClimbableBlock();
	}
	
	/**
	 * Applies the block's motion slowdown, except for one block that this entity ignores.
	 */
	public void func_213295_a(BlockState state, Vec3d motion) {
		if (state.func_177230_c() != Blocks.field_196553_aF) {
			super.func_213295_a(state, motion);
		}
	}

	/**
	 * Get this entity's EnumCreatureAttribute
	 */
	public CreatureAttribute func_70668_bt() {
		// Returns the CreatureAttribute constant field_223224_c_ instead of the inherited value.
		return CreatureAttribute.field_223224_c_;
	}

	/**
	 * Returns true if the potion has a effect for the mob. Args: potionEffect
	 */
	public boolean func_70687_e(EffectInstance potioneffectIn) {
		// For this one effect the result is left to Forge handlers: the spider is affected only if
		// some handler sets ALLOW, while DEFAULT or DENY leaves it unaffected.
		if (potioneffectIn.func_188419_a() == Effects.field_76436_u) {
			PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, potioneffectIn);
			MinecraftForge.EVENT_BUS.post(event);
			return event.getResult() == Event.Result.ALLOW;
		}
		// Every other effect follows the inherited rule.
		return super.func_70687_e(potioneffectIn);
	}
	
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
		// Eye height is a fixed 0.65 for any pose or size.
		return 0.65F;
	}
	
    public boolean isBesideClimbableBlock() {
    	// Reads bit 0 of the synced byte; with the registered default of 0 this is false.
    	return (this.field_70180_af.func_187225_a(CLIMBING) & 1) != 0;
    }

    public void setBesideClimbableBlock(boolean climbing) {
    	byte flags = this.field_70180_af.func_187225_a(CLIMBING);
    	if (climbing) {
            flags = (byte)(flags | 1);
    	} 
    	else {
            // Masking with -2 (all bits set except bit 0) clears only the climbing bit, e.g. 0b11
            // becomes 0b10.
            flags = (byte)(flags & -2);
    	}
      
        // Writing back through the data manager is what sends the new flag to clients.
        this.field_70180_af.func_187227_b(CLIMBING, flags);
	}
}
