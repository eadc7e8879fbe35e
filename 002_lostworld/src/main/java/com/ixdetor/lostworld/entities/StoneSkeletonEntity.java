/*
 * Defines a stone skeleton mob that fights with either a bow or in melee, choosing by what it
 * holds. setCombatTask swaps the two prebuilt goals, and it runs again whenever the equipment is
 * set, saved data is read or the mob first spawns, so the goal always follows the current
 * main-hand item. The ranged path builds a mod stone arrow, aims it at the target and adds it to
 * the world. On death, extra block and item stacks drop only when a pickaxe-wielding player or a
 * source flagged by func_94541_c did the killing.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.entities.baseEntities.StoneBaseEntity;
import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.init.ModItems;
import com.ixdetor.lostworld.items.StoneArrowItem;
import com.ixdetor.lostworld.lib.Resources;

import java.time.LocalDate;
import java.time.temporal.ChronoField;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

/**
 * Implementing IRangedAttackMob lets aiArrowAttack call back into func_82196_d each time it
 * decides to shoot.
 */
public class StoneSkeletonEntity extends StoneBaseEntity implements IRangedAttackMob {

	// ===========================================================
	// Variables
	// ===========================================================
	public static final String name = "stone_skeleton_entity";
	/**
	 * Built with speed 1.0, a 20-tick interval and range 15; setCombatTask overwrites the interval
	 * before the goal is ever scheduled.
	 */
	private final RangedBowAttackGoal<StoneSkeletonEntity> aiArrowAttack = new RangedBowAttackGoal<>(this, 1.0D, 20, 15.0F);
	/**
	 * The melee goal's two hooks pass false on stop and true on start to func_213395_q, so that
	 * flag is set only while melee is running.
	 */
	private final MeleeAttackGoal aiAttackOnCollide = new MeleeAttackGoal(this, 1.2D, false) {
		public void func_75251_c() {
			super.func_75251_c();
			StoneSkeletonEntity.this.func_213395_q(false);
		}

		public void func_75249_e() {
			super.func_75249_e();
			StoneSkeletonEntity.this.func_213395_q(true);
		}
	};

	/**
	 * These base values are written into the attributes by func_110147_ax; changing them affects
	 * every later spawn.
	 */
	private static float MOVE_SPEED = 0.28F;
	private static float ATTACK_STRENGTH = 6.0F;
	private static float MAX_HEALTH  = 40.0F;

	// ===========================================================
	// Constructors
	// ===========================================================
	
	public StoneSkeletonEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		setEntitySpecial(eSpecialType.STONE_SKELETON);
		// Runs after the field initializers, so both goals already exist when one is picked here.
		this.setCombatTask();
	}

	// ===========================================================
	// Accessors / Mutators
	// ===========================================================

	public ResourceLocation getEntityTexture() {
		return Resources.MODEL_STONE_SKELETON;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	protected void func_110147_ax() {
		super.func_110147_ax();

		// Overrides the base values registered by super with this mob's own speed, attack damage
		// and health.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVE_SPEED);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ATTACK_STRENGTH);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
	}
	
    /**
     * Removes this entity when it is disabled in the config or is in the excluded dimension
     */
    public void func_70636_d() {
        if (ConfigHandler.CFG_STONE_SKELETON_ENABLED.get() && this.field_71093_bK != DimensionType.field_223229_c_)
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
     * When riding a CreatureEntity, copies that mount's field_70761_aq every ride tick so the body
     * turns with the mount.
     */
    public void func_70098_U() {
		super.func_70098_U();
	      if (this.func_184187_bx() instanceof CreatureEntity)
	      {
	    	  CreatureEntity creature = (CreatureEntity)this.func_184187_bx();
	         this.field_70761_aq = creature.field_70761_aq;
	      }
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		super.func_180481_a(difficulty);
		// Puts the bow item in the main hand; the override of func_184201_a below then reruns
		// setCombatTask, so a freshly equipped mob switches to the ranged goal.
		this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
	}

	@Nullable
	@Override
	public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// Super handles base spawn setup first; its returned data is passed through unchanged at
		// the end.
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		this.func_180481_a(difficultyIn);
		this.func_180483_b(difficultyIn);
		this.setCombatTask();
		// The loot-pickup chance scales with local difficulty, e.g. a func_180170_c value of 0.5
		// gives 0.55 × 0.5 = 27.5%.
		this.func_98053_h(this.field_70146_Z.nextFloat() < 0.55F * difficultyIn.func_180170_c());

		// Only fills an empty head slot, so gear set earlier in spawn setup is never replaced.
		if (this.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
			LocalDate date = LocalDate.now();
			int dayOfMonth = date.get(ChronoField.DAY_OF_MONTH);
			int month = date.get(ChronoField.MONTH_OF_YEAR);

			// The date comes from the system clock; on the one matching day a 25% roll equips a
			// head block, with a 10% inner roll picking the first block over the second.
			if (month == 10 && dayOfMonth == 31 && this.field_70146_Z.nextFloat() < 0.25F) {
				this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(this.field_70146_Z.nextFloat() < 0.1F ? Blocks.field_196628_cT : Blocks.field_196625_cS));
				// A zero drop chance for the head slot means this seasonal head item is never
				// dropped on death.
				this.field_184655_bs[EquipmentSlotType.HEAD.func_188454_b()] = 0.0F;
			}
		}
		
		return spawnDataIn;
	}

	/**
	 * Give this skeleton an AI task to shoot an arrow or melee attack
	 */
	public void setCombatTask() {
		// Skipped without a world or when the world's field_72995_K flag is set, so goals are
		// changed only on the server side.
		if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
			// Both goals are removed first so that repeated calls never leave both scheduled at
			// once.
			this.field_70714_bg.func_85156_a(this.aiAttackOnCollide);
			this.field_70714_bg.func_85156_a(this.aiArrowAttack);

			// ProjectileHelper.func_221274_a picks whichever hand holds the bow item; the stack
			// from that hand decides the attack style.
			ItemStack heldStack = this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f));

			if (heldStack.func_77973_b() instanceof BowItem) {
				// HARD keeps a 20-tick interval; every other difficulty doubles it to 40 ticks, so
				// the mob shoots half as often.
				int arrowInterval = 20;
				if (this.field_70170_p.func_175659_aa() != Difficulty.HARD) {
					arrowInterval = 40;
				}

				this.aiArrowAttack.func_189428_b(arrowInterval);
				// Exactly one of the two goals ends up at priority 4.
				this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
			} else {
				// With no bow in the chosen hand (empty or other item), the mob falls back to
				// melee.
				this.field_70714_bg.func_75776_a(4, this.aiAttackOnCollide);
			}
		}
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Loaded equipment may differ from the spawn default, so the goal is rebuilt after reading
		// saved data.
		this.setCombatTask();
	}

	@Override
	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
		super.func_184201_a(slotIn, stack);

		// Any equipment change on the server re-evaluates the goal, e.g. a skeleton that loses its
		// bow switches to melee.
		if (!this.field_70170_p.field_72995_K) {
			this.setCombatTask();
		}
	}

	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
		// Eye height is fixed at 1.74 for every pose and size.
		return 1.74F;
	}
	
    public double func_70033_W() {
		// A negative offset lowers this mob relative to whatever it rides.
		return -0.6D;
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		// The extra effects are added only when super reports a successful hit; the return value
		// is passed on unchanged.
		boolean hit = super.func_70652_k(entityIn);
		if (hit) {
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 110, 0));
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 80, 0));
			// Players are also pushed 0.3 along this mob's facing: with yaw 0, -sin(0)·0.3 = 0 and
			// cos(0)·0.3 = 0.3, giving a push of +0.3 on z.
			if (entityIn instanceof PlayerEntity)
				entityIn.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * 0.3D, 0.0D, MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * 0.3D);
			// Both hands swing, which only affects the visible attack animation.
			this.func_184609_a(Hand.MAIN_HAND);
			this.func_184609_a(Hand.OFF_HAND);
		}
		return hit;
	}

	@Override
	public boolean func_213358_a(EntityType<?> typeIn) {
		return super.func_213358_a(typeIn);
	}
	
	// ===========================================================
    // Interaction with player
    // ===========================================================
	
    /**
     * Called when the mob's health reaches 0.
     */
    public void func_70645_a(DamageSource damageSource) {
        // Super runs first, so normal death handling and drops always happen; the block below only
        // adds extra stacks.
        super.func_70645_a(damageSource);

        boolean dropThings = true;

        // A player killer must hold a PickaxeItem in the main hand; any exception while reading
        // that slot cancels the extra drops.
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
	        	// Each of the four stacks rolls on its own with a 9-in-10 chance, and each dropped
	        	// stack holds 1 to 16 items (1 + nextInt(16)).
	        	if(this.func_70681_au().nextInt(10) != 0)
	        		this.func_199701_a_(new ItemStack(Items.field_151103_aS, 1 + this.func_70681_au().nextInt(16)));
	        	if(this.func_70681_au().nextInt(10) != 0)
	        		this.func_199701_a_(new ItemStack(Blocks.field_150341_Y, 1 + this.func_70681_au().nextInt(16)));
	           
				if(this.func_70681_au().nextInt(10) != 0)
					this.func_199701_a_(new ItemStack(Blocks.field_196696_di, 1 + this.func_70681_au().nextInt(16)));
				if(this.func_70681_au().nextInt(10) != 0)
					this.func_199701_a_(new ItemStack(Blocks.field_196581_bI, 1 + this.func_70681_au().nextInt(16)));
	        }
        }
    }
    
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		// Passes this mob's skull stack to the base class, which decides whether it drops.
		super.dropSpecialItemsHead(getSkullDrop(), source, looting, recentlyHitIn);
	}
	
	protected ItemStack getSkullDrop() {
		return new ItemStack(Items.field_196182_dv);
	}

	// ===========================================================
	// Sounds
	// ===========================================================

	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187854_fc;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187864_fh;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187856_fd;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		// Step sounds play at a fixed volume of 0.15 and pitch 1.0.
		this.func_184185_a(SoundEvents.field_187868_fj, 0.15F, 1.0F);
	}

	/**
	 * Attack the specified entity using a ranged attack.
	 */
	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor) {
		// The arrow always comes from the mod stone arrow item; the held bow only decides whether
		// this goal runs, not which ammo is used.
		ItemStack arrowStack = new ItemStack(ModItems.ITEM_STONE_ARROW);
		AbstractArrowEntity arrow;

		// Takes the vanilla ProjectileHelper path when the stone arrow item is an ArrowItem;
		// otherwise fireStoneArrow builds the entity.
		if (arrowStack.func_77973_b() instanceof ArrowItem) {
			arrow = ProjectileHelper.func_221272_a(this, arrowStack, distanceFactor);
		} 
		else {
			arrow = fireStoneArrow(arrowStack, distanceFactor);
		}

		// A held BowItem may swap or adjust the arrow through customeArrow before it is aimed.
		if (this.func_184614_ca().func_77973_b() instanceof BowItem) {
			arrow = ((BowItem) this.func_184614_ca().func_77973_b()).customeArrow(arrow);
		}

		double dx = target.field_70165_t - this.field_70165_t;
		// Aims at one third of the target's height above the bottom of its bounding box, measured
		// from the arrow's own y.
		double dy = target.func_174813_aQ().field_72338_b + target.func_213302_cg() / 3.0F - arrow.field_70163_u;
		double dz = target.field_70161_v - this.field_70161_v;
		double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
		// Adding 20% of the horizontal distance to dy gives the shot an upward arc; spread is 14 −
		// 4 × difficulty id, e.g. id 3 gives 2 and id 1 gives 10.
		arrow.func_70186_c(dx, dy + horizontalDistance * 0.20000000298023224D, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
		// Pitch is 1 / (0.8 + 0.4·r) for a random r in [0,1), so it ranges from just above 0.83 up
		// to 1.25.
		this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		// Only after aiming and the sound does the arrow enter the world.
		this.field_70170_p.func_217376_c(arrow);
	}
	
	private AbstractArrowEntity fireStoneArrow(ItemStack arrowStack, float distanceFactor) {
		// Uses the stack's own StoneArrowItem when it is one, otherwise the registered stone arrow
		// item, then lets it create the arrow entity.
		StoneArrowItem stoneArrow = ((StoneArrowItem) (arrowStack.func_77973_b() instanceof StoneArrowItem ? arrowStack.func_77973_b() : ModItems.ITEM_STONE_ARROW));
		AbstractArrowEntity arrow = stoneArrow.createArrow(this.field_70170_p, arrowStack, this);
		arrow.func_190547_a(this, distanceFactor);
		return arrow;
	}
}
