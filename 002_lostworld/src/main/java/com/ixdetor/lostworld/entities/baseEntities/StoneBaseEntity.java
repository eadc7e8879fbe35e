/*
 * Stone monster base class: it picks a behavior profile from eSpecialType, stores the choice as an
 * ordinal in a synced data parameter, and saves it to NBT. It also limits which damage sources can
 * hurt it and can drop a head. setEntitySpecial empties both goal sets through reflection, then
 * registers the chosen profile's goals. The read method calls setEntitySpecial with the saved
 * ordinal, so loading rebuilds the goals. The data parameter must be registered by func_70088_a
 * before it is read or written.
 */
package com.ixdetor.lostworld.entities.baseEntities;

import com.ixdetor.gnrsharedlib.entities.ai.GnRLeapAtTargetGoal;
import com.ixdetor.gnrsharedlib.lib.SRGTable;
import com.ixdetor.lostworld.LostWorldMod;
import com.ixdetor.lostworld.entities.StoneCreeperEntity;
import com.ixdetor.lostworld.entities.ai.StoneEntitySwellGoal;
import com.ixdetor.lostworld.entities.projectiles.StoneArrowEntity;

import java.util.Set;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.FleeSunGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class StoneBaseEntity extends MonsterEntity implements IEntitySwell {
	/**
	 * Ordinals are both synced and written to NBT, so reordering or inserting constants changes
	 * what saved and synced values mean; NONE must stay ordinal 0 because it is the registered
	 * default.
	 */
	public enum eSpecialType{
		NONE,
		COMMON_STONE_ZOMBIE,
		STONE_ZOMBIE,
		STONE_SKELETON,
		STONE_SPIDER,
		STONE_CREEPER
	}
	
	/**
	 * Holds the eSpecialType ordinal; getEntitySpecial indexes values() with it, so any value
	 * outside 0..5 throws.
	 */
	private static final DataParameter<Integer> DATA_MONSTER_TYPE = EntityDataManager.func_187226_a(StoneBaseEntity.class, DataSerializers.field_187192_b);
	
	/**
	 * These are non-final statics read in func_110147_ax, so reassigning one changes the
	 * attributes of every stone entity built afterwards, subclasses included.
	 */
	protected static float KNOCKBACK_RESISTANCE = 0.3F;
	protected static float FOLLOW_RANGE = 40.0F;
	
	/**
	 * Point at the live goal sets found by removeAllGoals, not copies; they stay null if
	 * reflection fails before they are assigned.
	 */
	public Set<PrioritizedGoal> goalSelectorField;
	public Set<PrioritizedGoal> targetSelectorField;
	
	public StoneBaseEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		
		this.field_70728_aV = 8;
	}
	
	@SuppressWarnings("unchecked")
	private void removeAllGoals() {
		try {
			// Reads the private goal set of field_70714_bg through the field held in SRGTable and
			// empties it with removeIf.
			goalSelectorField = (Set<PrioritizedGoal>) SRGTable.GOALS_FIELD.get(this.field_70714_bg);
			goalSelectorField.removeIf(e->true);
			
			// The same field is read from field_70715_bh; if the first lookup throws, this one
			// never runs and that set keeps its goals.
			targetSelectorField = (Set<PrioritizedGoal>) SRGTable.GOALS_FIELD.get(this.field_70715_bh);
			targetSelectorField.removeIf(e->true);
		}
		catch(Exception ex) {
			// Failure is only logged, so setEntitySpecial still goes on and adds its goals to
			// whatever sets were not cleared.
			LostWorldMod.LOGGER.severe("Reflection didn't find field goalSelector ");
		}
	}
	
	/**
	 * Replaces all goals with one profile. Each case passes a priority number with each goal, and
	 * several goals can share one number. NONE and unknown values add nothing, which leaves the
	 * entity with no goals once clearing succeeds.
	 */
	public void setEntitySpecial(eSpecialType type) {
		// Returns without clearing, adding goals or recording the type when there is no world.
		if(this.field_70170_p == null) {
			return;
		}
		
		this.removeAllGoals();
		
		switch (type) {
		case COMMON_STONE_ZOMBIE:
			// The lambda returns true for any difficulty argument, so door breaking is never
			// blocked by difficulty.
			this.field_70714_bg.func_75776_a(1, new BreakDoorGoal(this, (difficulty) -> {
				return true; }));
		    this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
		    // This profile avoids players within 8 blocks, and only skeletons and zombies are
		    // registered as targets below.
		    this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 1.0D, 1.2D));
		    this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D, 0.0F));
		    this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		    this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, ZombieEntity.class, 8.0F));
		    this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, SkeletonEntity.class, 8.0F));
		    this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, SkeletonEntity.class, true));
		    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, ZombieEntity.class, true));

		    ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
		    ((GroundPathNavigator)this.func_70661_as()).func_179685_e(false);
		    this.func_70661_as().func_212239_d(false);
			break;
		case STONE_ZOMBIE:
			this.field_70714_bg.func_75776_a(1, new BreakDoorGoal(this, (difficulty) -> {
			      return true; }));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
			this.field_70714_bg.func_75776_a(3, new GnRLeapAtTargetGoal(this, 0.7F));
			this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D, 0.0F));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, ZombieEntity.class, 8.0F));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, SkeletonEntity.class, 8.0F));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, SpiderEntity.class, 8.0F));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, ZombieEntity.class, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, SkeletonEntity.class, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, SpiderEntity.class, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
			
			((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
		    ((GroundPathNavigator)this.func_70661_as()).func_179685_e(false);
		    this.func_70661_as().func_212239_d(false);
			
			break;
		case STONE_CREEPER:
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		    // StoneEntitySwellGoal takes this entity, which relies on the IEntitySwell methods at
		    // the end of this class or their overrides.
		    this.field_70714_bg.func_75776_a(2, new StoneEntitySwellGoal(this));
		    this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, OcelotEntity.class, 6.0F, 1.0D, 1.2D));
		    this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, CatEntity.class, 6.0F, 1.0D, 1.2D));
		    this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
		    this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D, 0.0F));
		    this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		    this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		    this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		    this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			
			break;
		case STONE_SKELETON:
			this.field_70714_bg.func_75776_a(2, new RestrictSunGoal(this));
		      this.field_70714_bg.func_75776_a(3, new FleeSunGoal(this, 1.0D));
		      this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D, 0.0F));
		      this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		      this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		      
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, SpiderEntity.class, true));
		      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, CreeperEntity.class, true));
		      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, ZombieEntity.class, true));
		      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, SkeletonEntity.class, true));
			// Added after the priority-3 targets but with number 2; priority comes from the number
			// passed, not from the order of the calls.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
			
			break;
		case STONE_SPIDER:
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		      this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.4F));
		      this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, true));
		      this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D, 0.0F));
		      this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		      this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));

		      this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, SpiderEntity.class, true));
		      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, CreeperEntity.class, true));
		      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, ZombieEntity.class, true));
		      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, SkeletonEntity.class, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		      
			break;
		default:
			break;
		}
		
		// The type is written only when field_72995_K is false, while goals are rebuilt on either
		// side. Example: STONE_SKELETON stores ordinal 3.
		if(!this.field_70170_p.field_72995_K) {
			this.func_184212_Q().func_187227_b(DATA_MONSTER_TYPE, type.ordinal());
		}
	}
	
	public eSpecialType getEntitySpecial() {
		// Reads the synced ordinal back into the enum. It gives NONE until setEntitySpecial has
		// stored another type.
		return eSpecialType.values()[this.field_70180_af.func_187225_a(DATA_MONSTER_TYPE)];
	}
	
	protected void dropSpecialItemsHead(ItemStack headDrop, DamageSource source, int looting, boolean recentlyHitIn) {
		// The parent's drop logic runs first, so the head is an extra drop on top of it.
		super.func_213333_a(source, looting, recentlyHitIn);
		
		Entity entity = source.func_76346_g();
		
		// CreeperEntity is tested first, so a killer that matches both types takes this branch,
		// and the StoneCreeperEntity check below never runs for it.
		if (entity instanceof CreeperEntity) {
			CreeperEntity creeper = (CreeperEntity)entity;
			// The creeper's own method is called before the drop, and the head is passed to
			// func_199701_a_ only when func_190926_b returns false.
			if (creeper.func_70650_aV()) {
				creeper.func_175493_co();
				if (!headDrop.func_190926_b()) {
					this.func_199701_a_(headDrop);
				}
			}
		} else if(entity instanceof StoneCreeperEntity) {
			StoneCreeperEntity creeper = (StoneCreeperEntity)entity;
			// The stone creeper decides whether it may cause a drop. Its counter goes up before
			// the empty-stack check, so it advances even when headDrop is empty.
			if(creeper.ableToCauseSkullDrop()) {
				creeper.incrementDroppedSkulls();
				if (!headDrop.func_190926_b()) {
					this.func_199701_a_(headDrop);
				}
			}
		}
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		
		// Registers the parameter with NONE's ordinal, 0; the set and get calls above need this
		// registration to exist.
		this.func_184212_Q().func_187214_a(DATA_MONSTER_TYPE, eSpecialType.NONE.ordinal());
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Base values come from the static fields, 0.3 and 40.0 unless reassigned.
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(KNOCKBACK_RESISTANCE);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(FOLLOW_RANGE);
	}
	
	protected float func_70647_i() {
		return 0.4F;
	}
	
	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// Saves the current type under the same key name as the data parameter.
		compound.func_74768_a("DATA_MONSTER_TYPE", this.getEntitySpecial().ordinal());
	}
	
	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Loading goes through setEntitySpecial, so goals are rebuilt and the type re-synced from
		// the stored ordinal; an ordinal outside the enum throws.
		this.setEntitySpecial(eSpecialType.values()[compound.func_74762_e("DATA_MONSTER_TYPE")]);
	}
	
	/**
	 * Whether the entity is invulnerable to the given damage source.
	 */
	@Override
	public boolean func_180431_b(DamageSource source) {
		// Sources are told apart by comparing field_76373_n strings with those of two DamageSource
		// constants. A source that matches neither string, fails func_94541_c, and whose
		// func_76364_f entity is neither a player nor a StoneArrowEntity is refused at once.
		if (!source.field_76373_n.equals(DamageSource.field_76380_i.field_76373_n) && !source.func_94541_c() && !source.field_76373_n.equals(DamageSource.field_76368_d.field_76373_n)
				&& !(source.func_76364_f() instanceof PlayerEntity)&& !(source.func_76364_f() instanceof StoneArrowEntity)) {
			return true;
		} else {
			// Players can only hurt it with a pickaxe in the main hand
			if(!(source.func_76364_f() instanceof StoneArrowEntity) && source.func_76346_g() instanceof PlayerEntity) {
				ItemStack equip = ((PlayerEntity)source.func_76346_g()).func_184582_a(EquipmentSlotType.MAINHAND);
				if(!(equip.func_77973_b() instanceof PickaxeItem)) {
					return true;
				}
			}
			// Sources that pass both checks fall through to the parent's rules.
			return super.func_180431_b(source);
		}
	}
	
	public boolean func_90999_ad() {
		return false;
	}
	
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223223_b_;
	}
	
	/* IEntitySwell */
	@Override
	public int getCreeperState() {
		return 0;
	}

	@Override
	public void setCreeperState(int value) {
		
	}

	@Override
	public float getCreeperFlashIntensity(float renderTick) {
		return 0;
	}

	@Override
	public boolean getPowered() {
		return false;
	}
}
