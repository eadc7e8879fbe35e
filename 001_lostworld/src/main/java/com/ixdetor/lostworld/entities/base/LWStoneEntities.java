/*
 * A hostile monster whose behaviour is picked at runtime from a special-type enum. setEntityType
 * adds the matching movement and targeting goals and stores the type's ordinal in synced entity
 * data. That data is written to and read back from the "SpecialType" save tag. Most damage is
 * ignored unless it comes from a pickaxe-capable held tool, an iron golem, a stone arrow or a few
 * listed sources. A config flag removes instances in m_8024_, a static check gates spawning, and
 * every type except creeper rolls extra item drops on death.
 */
package com.ixdetor.lostworld.entities.base;

import com.ixdetor.lostworld.config.ConfigHandler;
import com.ixdetor.lostworld.entities.ai.GnRMeleeJumpAttackGoal;
import com.ixdetor.lostworld.entities.projectiles.LWStoneArrowEntity;
import com.ixdetor.lostworld.lib.Methods;
import com.ixdetor.lostworld.lib.References;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.ToolActions;

public class LWStoneEntities extends Monster {

	/**
	 * Static, so one value is shared by every instance and subclass rather than set per entity.
	 */
	protected static float knockBackResistance=0.3f;	

	/**
	 * Synced slot holding a References.eSpecialType ordinal. Reads index values() with it, so any
	 * stored integer outside the enum's range throws ArrayIndexOutOfBoundsException.
	 */
	private static final EntityDataAccessor<Integer> DATA_SPECIAL_TYPE_ID = SynchedEntityData.m_135353_(LWStoneEntities.class, EntityDataSerializers.f_135028_);

	/**
	 * Pool of ten item kinds for the extra death drops in m_7472_. Each roll picks uniformly from
	 * it, so the same kind can come up more than once.
	 */
	private final Item [] dropRareItems={Items.f_42018_,Items.f_41929_,Items.f_42092_,Items.f_42073_,Items.f_42021_,Items.f_42020_,Items.f_42019_,Items.f_42381_,Items.f_42367_,Items.f_42071_};
	
	/**
	 * This class adds no goals here; type-specific goals appear only once setEntityType runs.
	 */
	public LWStoneEntities(EntityType<? extends Monster> entityType, Level world){
		super(entityType, world);
		f_21364_=8;
	}
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The default ordinal is isFirstZombie, but defining it adds no goals, so getEntityType
		// reports that type before its goals exist.
		this.m_20088_().m_135372_(DATA_SPECIAL_TYPE_ID, References.eSpecialType.isFirstZombie.ordinal());
	}

	@Override
    public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
		// Saves the raw synced ordinal, so the tag keeps whatever type was last stored, including
		// types with no goal setter.
		nbt.m_128405_("SpecialType", this.m_20088_().m_135370_(DATA_SPECIAL_TYPE_ID));
	}

	@Override
    public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		// Without the tag the default ordinal stays and no goals are added. With it, setEntityType
		// both adds the goals and writes the same ordinal back.
		if (nbt.m_128441_("SpecialType")){
			this.m_20088_().m_135381_(DATA_SPECIAL_TYPE_ID, nbt.m_128451_("SpecialType"));	
			this.setEntityType(References.eSpecialType.values()[this.m_20088_().m_135370_(DATA_SPECIAL_TYPE_ID)]);	
		}
	}

	@Override
	protected void m_8024_(){
		super.m_8024_();
        // Checked on every call, so turning the flag off also discards instances that already
        // exist, not just new spawns.
        if(!ConfigHandler.SPAWN_STONE_ZOMBIE.get()){
            this.m_142687_(Entity.RemovalReason.DISCARDED);
        }	
    }

	/**
	 * Adds the goals first, then records the ordinal, so getEntityType and saving reflect the new
	 * type even when the switch adds nothing.
	 */
	public void setEntityType(References.eSpecialType type){
		 switch(type){
		 	case isFirstZombie:
		 		setFirstZombieGoals();
				break;
		 	case isSecondZombie:
		 		setSecondZombieGoals();
				break;
		 	case isSkeleton:
		 		setSkeletonGoals();
				break;
		 	case isCreeper:
		 		setCreeperGoals();
				break;
		 	case isSpider:
		 		setSpiderGoals();
				break;
			// Enum values without a setter only get their ordinal stored; no goals are added or
			// removed.
			default:
				break;
		 }
		 this.m_20088_().m_135381_(DATA_SPECIAL_TYPE_ID, type.ordinal());
	}
	public References.eSpecialType getEntityType(){
		return References.eSpecialType.values()[this.m_20088_().m_135370_(DATA_SPECIAL_TYPE_ID)];
	}
	/**
	 * Adds to the selectors without calling m_148096_, so the new goals sit beside any already
	 * registered.
	 */
	private void setFirstZombieGoals(){
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Zombie.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// At priority 1 this runs ahead of the priority-2 melee. The mob backs away from players
		// within 16 blocks, and its only target is zombies.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Player.class, 16.0F, 0.8F, 1.33F));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Zombie.class, false));
	}
	private void setSecondZombieGoals(){
		// Calls m_148096_ on both selectors before adding its set; it is the only setter here that
		// does so.
		this.f_21345_.m_148096_();	
		this.f_21346_.m_148096_();	
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 16.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Spider.class, 16.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Zombie.class, 16.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// Leap at priority 1 and jump-melee at 2 pair with targets of players first, then spiders
		// and zombies, plus retaliation on being hurt.
		this.f_21345_.m_25352_(1, new LeapAtTargetGoal(this, 0.4F));
		this.f_21345_.m_25352_(2, new GnRMeleeJumpAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Spider.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Zombie.class, true));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
	}
	private void setCreeperGoals(){
		// Flees ocelots and cats within 6 blocks ahead of its melee, and targets players first,
		// then whoever hurt it. Like the other setters, it adds look and stroll goals at lower
		// priority.
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Cat.class, 6.0F, 1.0D, 1.2D));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
	}
	private void setSkeletonGoals(){
		// Flees wolves. f_21346_ puts retaliation first, then players, then creepers, skeletons,
		// spiders and zombies, all at priority 3.
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Wolf.class, 6.0F, 1.0D, 1.2D));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Creeper.class, 8.0F));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Skeleton.class, 8.0F));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Spider.class, 8.0F));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Zombie.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Creeper.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Skeleton.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Spider.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Zombie.class, true));
	}
	private void setSpiderGoals(){
		// Same leap and jump-melee pair as the second zombie, but at priorities 3 and 4. Players,
		// skeletons, zombies and spiders all share target priority 2.
		this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
		this.f_21345_.m_25352_(4, new GnRMeleeJumpAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Skeleton.class, 8.0F));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Zombie.class, 8.0F));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Spider.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Skeleton.class, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Zombie.class, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Spider.class, true));
	}

	@Override
	public boolean m_6040_() {
		return false;
	}
	// Invulnerable to everything except pickaxes and a few specific damage sources
	@Override
	public boolean m_6673_(DamageSource damageSource) {
		// When m_146910_ is true, every source is refused before any tool check.
		if(this.m_146910_()){
			return true;
		}else if (damageSource.m_7639_() instanceof LivingEntity){
        	LivingEntity ent = (LivingEntity) damageSource.m_7639_();
			ItemStack itemStack=ent.m_21205_();
	        // Only a non-empty main-hand stack whose item is a DiggerItem able to do PICKAXE_DIG
	        // lets the hit through; other held items fall to the final rule.
	        if (!itemStack.m_41619_() && itemStack.m_41720_() instanceof DiggerItem) {
        		DiggerItem item = (DiggerItem) itemStack.m_41720_();
	         	if (item.canPerformAction(ItemStack.f_41583_, ToolActions.PICKAXE_DIG))return false;
	        }
		}
		// Damage goes through only if the attacker is an iron golem, the source is one of the two
		// named DamageSource constants, m_19372_ holds, or the direct entity is an
		// LWStoneArrowEntity.
		return !(damageSource.m_7639_() instanceof IronGolem) && damageSource!=DamageSource.f_19308_ && damageSource!=DamageSource.f_19312_ && !damageSource.m_19372_() && !(damageSource.m_7640_() instanceof LWStoneArrowEntity);
	}
	public static boolean canSpawn(EntityType<? extends LWStoneEntities> entityType, ServerLevelAccessor levelAccessor, MobSpawnType spawnType, BlockPos blockPos, Random random) {
		// The area check runs first; if it fails, the short-circuit skips the difficulty check and
		// its use of random.
		return Methods.checkSpawnArea(blockPos) && Methods.checkSpawnDifficult(levelAccessor, entityType, spawnType, blockPos, random);
	}
	public boolean m_7296_(int qty) {
		// True for any count of 2 or more: 1 gives false, while 2, the value m_5792_ returns,
		// gives true.
		return qty > 1;
	}
	public int m_5792_() {
		return 2;
	}
	public float m_5610_(BlockPos blockPos, LevelReader levelReader) {
		return 0.0F;
	}
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// After the inherited drops, non-creeper types make dropRareItems.length/2 = 5 rolls. Each
		// roll succeeds when nextInt(100) < 30 (30%) and drops one random pool item in a stack of
		// 1 + nextInt(16), that is 1 to 16. So about 1.5 stacks on average, and at most 5.
		if(getEntityType()!=References.eSpecialType.isCreeper)for(int i=0;i<dropRareItems.length/2;++i)if(f_19796_.nextInt(100)<30)m_19983_(new ItemStack(dropRareItems[f_19796_.nextInt(dropRareItems.length)],1+f_19796_.nextInt(16)));
	}
	public boolean m_6051_() {
		return false;
	}
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
	/**
	 * These constant returns do not vary with the special type; every type shares them.
	 */
	protected float m_6121_() {
		return 0.6F;
	}
	public float m_6100_() {
		return 0.4F;
	}
}
