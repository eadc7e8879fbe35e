/*
 * Defines a small mob that, while wild, picks up one item at a time, carries it to a remembered
 * home spot, fights or steals gear, and can be tamed after eating cake. The server update m_8024_
 * drives cake eating, home setup and target pruning. The goal selectors call back into whereToGo,
 * homeWorkCallback, canMoveToItemCheck and itemEntityReachedCallback, and all of these share
 * homePos, workPos and the main-hand stack. Three bits in one synced byte record taming readiness,
 * tamability and item dropping, and are saved together with the two positions. Taming removes the
 * aggressive goals, so a tame ant instead hauls items home and places block items around that
 * spot.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.config.ConfigHandler;
import com.ixdetor.lostworld.containers.MiniantContainer;
import com.ixdetor.lostworld.entities.ai.GnRGoHomeWorkGoal;
import com.ixdetor.lostworld.entities.ai.GnRMoveToNearItemGoal;
import com.ixdetor.lostworld.entities.ai.GnRWaterAvoidingRandomStrollGoal;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.lib.ForcedSpawnData;
import com.ixdetor.lostworld.lib.Methods;
import com.ixdetor.lostworld.lib.References;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.wrapper.EntityHandsInvWrapper;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LWMiniantEntity extends TamableAnimal implements Enemy {
    public static final String name = "lwminiant_entity";

    /**
     * Static defaults that createAttributes reads; moveSpeedRunning is the speed multiplier shared
     * by the flee, melee and home/work goals.
     */
    private static float moveSpeed = 0.3f;
    private static float moveSpeedRunning = 1.2F;
    private static float attackStrength = 3.0f;
    private static float maxHealth = 3.0f;
    private static final float attackDistance = 32.0f;

    /**
     * One synced byte holding the three bit flags below; each flag is a distinct power of two, so
     * setFlag and getFlag can combine them, for example flags 3 with FLAG_DROP_ITEM set becomes 7.
     */
    private static final EntityDataAccessor<Byte> DATA_ID_FLAGS = SynchedEntityData.m_135353_(LWMiniantEntity.class, EntityDataSerializers.f_135027_);
    private static final int FLAG_READY_TO_TAME = 1;//after eat cake 3
    private static final int FLAG_CAN_BE_TAMED = 2;
    private static final int FLAG_DROP_ITEM = 4;

    /**
     * Home and work spots stored as x,y,z ints; an all-zero array means unset (see hasHomePos), so
     * a real spot at the origin also reads as unset.
     */
    protected int[] homePos = new int[3];
    protected int[] workPos = new int[3];
    /**
     * Limits itemEntityReachedCallback to queuing one extra ant per entity instance.
     */
    private boolean mateAlreadySpawned = false;
    private final int timeToParticlesConst = 5;

    /**
     * Number of calls between drop attempts in tryToPlaceItem; homeWorkCallback also resets the
     * countdown to this value.
     */
    private final int timeToDropItemDefault = 60;
    private int timeToDropItem;

    /**
     * Countdown of m_8024_ calls between cake bites; at 300 calls per bite, three bites take at
     * least 900 calls.
     */
    private final int timeToEatCakeDefault = 300;
    private int timeToEatCake = timeToEatCakeDefault;
    protected int cakePiecesEaten;
    private int timeToCanTameParticle;
    /**
     * Block found under the last successful placement; tryToPlaceItem searches for another block
     * of this kind when placing at home fails.
     */
    private Block lastValidBlock;

    /**
     * Goal instances are kept in fields so removeAngryGoals can remove exactly these objects from
     * the selectors.
     */
    GnRWaterAvoidingRandomStrollGoal gnrWaterAvoidingRandomStrollGoal;
    public EntityHandsInvWrapper handsInvWrapper;
    MeleeAttackGoal meleeAttackGoal;
    NearestAttackableTargetGoal<Player> nearestAttackableTargetGoal;
    HurtByTargetGoal hurtByTargetGoal;
    GnRGoHomeWorkGoal gnRGoHomeWorkGoal;
    GnRMoveToNearItemGoal gnRMoveToNearItemGoal;
    AvoidEntityGoal<Player> avoidEntityGoal;

    public LWMiniantEntity(EntityType<LWMiniantEntity> entityType, Level level) {
        super(entityType, level);

        this.f_21364_ = 3;
        this.f_19793_ = 4.0F;
        handsInvWrapper = new EntityHandsInvWrapper(this);

        // About one creature in twenty starts tamable: nextInt(20) yields 0 to 19 and only 1
        // matches; m_7378_ later overwrites the flag from the saved tag when the tag has it.
        if(!level.m_5776_() &&  new java.util.Random().nextInt(20) == 1)
            setFlag(FLAG_CAN_BE_TAMED, true);
    }

    /**
     * Registers the flags byte with value 0; getFlag and setFlag read this entry, so it must exist
     * before the constructor body calls setFlag.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ID_FLAGS, (byte)0);
    }

    /**
     * Lower numbers win in the goal selector, so floating and fleeing from players (only while
     * holding an item, see canAvoidPlayerGoal) outrank fighting, tempting, hauling, item fetching
     * and wandering.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, avoidEntityGoal = new AvoidEntityGoal<>(this, Player.class, this::canAvoidPlayerGoal, 16.0f, moveSpeedRunning, 1.33F, (o) -> {return true;}));
        this.f_21345_.m_25352_(4, meleeAttackGoal = new MeleeAttackGoal(this, moveSpeedRunning, true));
        this.f_21345_.m_25352_(5, new TemptGoal(this, 1.25D, Ingredient.m_43929_(Items.f_42501_), false));
        this.f_21345_.m_25352_(6, gnRGoHomeWorkGoal = new GnRGoHomeWorkGoal(this, moveSpeedRunning, this::whereToGo, this::homeWorkCallback, this::getHomePos, this::getWorkPos));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(13, gnRMoveToNearItemGoal = new GnRMoveToNearItemGoal(this, 1.0D, 16, this::canMoveToItemCheck, this::itemEntityReachedCallback));
        this.f_21345_.m_25352_(14, gnrWaterAvoidingRandomStrollGoal = new GnRWaterAvoidingRandomStrollGoal(this, 1.0D, 40, this::canRandomWalk));
        addBehaviourGoals();
    }

    /**
     * Targeting goals: players chosen only through canAttackItemCheck, plus retaliation when hurt;
     * taming removes both.
     */
    private void addBehaviourGoals() {
        this.f_21346_.m_25352_(4, nearestAttackableTargetGoal = new NearestAttackableTargetGoal<Player>(this, Player.class, 12, true, false, this::canAttackItemCheck));
        this.f_21346_.m_25352_(5, hurtByTargetGoal = (new HurtByTargetGoal(this)).m_26044_(new Class[]{null}));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, maxHealth)
                .m_22268_(Attributes.f_22279_, moveSpeed)
                .m_22268_(Attributes.f_22277_, attackDistance)
                .m_22268_(Attributes.f_22281_, attackStrength);
    }

    /**
     * Order matters: removeAngryGoals clears homePos and workPos, so it runs before the saved
     * positions are loaded. FLAG_READY_TO_TAME is rebuilt from the bite count rather than read
     * from the tag. FLAG_CAN_BE_TAMED keeps the constructor's roll when the tag lacks it, while
     * FLAG_DROP_ITEM becomes false when absent.
     */
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if(pCompound.m_128441_("cakePiecesEaten")) cakePiecesEaten = pCompound.m_128451_("cakePiecesEaten");
        setFlag(FLAG_READY_TO_TAME, cakePiecesEaten >= 3);

        if(pCompound.m_128441_("canBeTamed")) setFlag(FLAG_CAN_BE_TAMED, pCompound.m_128471_("canBeTamed"));
        setFlag(FLAG_DROP_ITEM, pCompound.m_128441_("dropItem") && pCompound.m_128471_("dropItem"));

        if(this.m_21824_()) removeAngryGoals();
        if (pCompound.m_128441_("homePos")) this.homePos  = pCompound.m_128465_("homePos");
        if (pCompound.m_128441_("workPos")) this.workPos  = pCompound.m_128465_("workPos");
    }

    /**
     * Writes what m_7378_ reads back; FLAG_READY_TO_TAME is not stored because it is derived from
     * cakePiecesEaten.
     */
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128385_("homePos",homePos);
        pCompound.m_128385_("workPos",workPos);
        pCompound.m_128405_("cakePiecesEaten", cakePiecesEaten);
        pCompound.m_128379_("canBeTamed", getFlag(FLAG_CAN_BE_TAMED));
        pCompound.m_128379_("dropItem", getFlag(FLAG_DROP_ITEM));
    }

    /**
     * Makes the mob passive: drops the attack, flee and targeting goals, lowers f_19793_ from the
     * constructor's 4.0 to 0.6, calls m_21530_ and forgets home and work so they are chosen
     * afresh.
     */
    private void removeAngryGoals()
    {
        this.f_21345_.m_25363_(meleeAttackGoal);
        this.f_21345_.m_25363_(avoidEntityGoal);
        this.f_21346_.m_25363_(nearestAttackableTargetGoal);
        this.f_21346_.m_25363_(hurtByTargetGoal);
        this.f_19793_ = 0.6f;
        this.m_21530_();
        this.clearHomePos();
        this.clearWorkPos();
    }

    public boolean isTameable()
    {
        return getFlag(FLAG_CAN_BE_TAMED);
    }

    protected boolean getFlag(int pFlagId) {
        return (this.f_19804_.m_135370_(DATA_ID_FLAGS) & pFlagId) != 0;
    }

    /**
     * Read-modify-write of the synced byte: OR sets the bit, AND with its complement clears it;
     * for example, clearing flag 2 from 7 gives 5.
     */
    protected void setFlag(int pFlagId, boolean pValue) {
        byte flags = this.f_19804_.m_135370_(DATA_ID_FLAGS);
        if (pValue) {
            this.f_19804_.m_135381_(DATA_ID_FLAGS, (byte)(flags | pFlagId));
        } else {
            this.f_19804_.m_135381_(DATA_ID_FLAGS, (byte)(flags & ~pFlagId));
        }
    }

    /**
     * All three must hold: m_21824_() is false, three bites were eaten, and the tamable roll was
     * won.
     */
    protected boolean canBeTamed()
    {
        return !this.m_21824_() && getFlag(FLAG_READY_TO_TAME) && isTameable();
    }

    /**
     * Runs the superclass handling for the player first, then strips the aggressive behaviour.
     */
    @Override
    public void m_21828_(Player pPlayer) {
        super.m_21828_(pPlayer);
        this.removeAngryGoals();
    }

    public void setDropItemFlag(boolean dropItem)
    {
        setFlag(FLAG_DROP_ITEM, dropItem);
    }

    public boolean getDropItemFlag()
    {
        return getFlag(FLAG_DROP_ITEM);
    }

    /**
     * Returns null, so no offspring is produced through this path.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    public static boolean canSpawn(EntityType<? extends LWMiniantEntity> entityType, ServerLevelAccessor levelAccessor, MobSpawnType spawnType, BlockPos blockPos, Random random) {
        return Methods.checkSpawnDifficult(levelAccessor, entityType, spawnType, blockPos, random);
    }

    protected boolean m_8028_() {
        return !this.m_21824_();
    }

    /**
     * Untamed only: the particle countdown drops each call, and when f_19853_.f_46443_ holds and
     * canBeTamed() is true it emits one particle within half the ant's size, then waits
     * Methods.getTicks(5) before the next one.
     */
    protected void m_21217_() {
        super.m_21217_();
        if(!this.m_21824_()) {
            this.timeToCanTameParticle--;
            if (this.f_19853_.f_46443_ && canBeTamed() && this.timeToCanTameParticle <= 0) {
                this.f_19853_.m_7106_(ParticleTypes.f_123811_, this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), 1.0D, 1.0D, 1.0D);
                this.timeToCanTameParticle = Methods.getTicks(timeToParticlesConst);
            }
        }
    }

    public void m_8107_() {
        super.m_8107_();
    }

    protected void m_8024_() {
        super.m_8024_();


        // The entity is discarded whenever the spawn config option is off, including ants that
        // already exist.
        if(!ConfigHandler.SPAWN_MINIANT.get()) this.m_142687_(Entity.RemovalReason.DISCARDED);

        if(!this.m_21824_()) {
            // A wild ant that holds an item drops its target, so it carries loot instead of
            // fighting.
            if (this.m_5448_() != null && !this.m_21205_().m_41619_())
                this.m_6710_(null);

            // On the first update with no home, the current coordinates become home.
            if (!this.hasHomePos()) this.setHomePos();

            this.tryToEatCake();

            // With an empty hand, an overlapping entity of type EntityType.f_20532_ becomes the
            // target on contact.
            if (this.m_21205_().m_41619_()) {
                Entity entity = GnRMoveToNearItemGoal.checkEntityCollision(this, this.m_142469_(), this.m_142469_(), EntityType.f_20532_);
                if (entity != null) this.m_6710_((Player)entity);
            }

            // A ServerPlayer target for which m_7500_() holds is dropped.
            if(this.m_5448_() instanceof ServerPlayer)
                if(((ServerPlayer)this.m_5448_()).m_7500_()) this.m_6710_(null);

        } else{
            // Tame ants without the drop flag try to place what they carry.
            if (!getFlag(FLAG_DROP_ITEM)) this.tryToPlaceItem();
        }

        // Any target resets cake progress, so all three bites must happen without a target in
        // between.
        if(this.m_5448_() != null) {
            this.cakePiecesEaten = 0;
            setFlag(FLAG_READY_TO_TAME, false);
        }
    }

    /**
     * While something is held, every timeToDropItemDefault calls this runs the home handling. If
     * that neither placed nor spat the item, it sets the item goal's forced destination to a
     * lastValidBlock found by Methods.findSpecificBlock with ranges 10 and 2. timeToDropItem
     * starts at 0, so the first call with an item acts at once.
     */
    private void tryToPlaceItem()
    {
        if (!this.m_21205_().m_41619_()) {
            this.timeToDropItem--;
            if (this.timeToDropItem <= 0) {
                this.timeToDropItem = timeToDropItemDefault;
                if (!this.homeWorkCallback(GnRGoHomeWorkGoal.eLocation.home)) {
                    if (lastValidBlock != null) {
                        var blockPos = Methods.findSpecificBlock(this.m_183503_(), lastValidBlock, this.m_142538_(), 10, 2);
                        if (blockPos != null) gnRMoveToNearItemGoal.forcedGoToThisPosition = blockPos;
                    }
                }
            }
        }
    }

    private void tryToEatCake()
    {
        // Stops after three bites, when taming is disabled in the config, or when m_21824_()
        // already holds.
        if(!ConfigHandler.CAN_TAME_MINIANT.get() || this.m_21824_() || cakePiecesEaten == 3) return;

        this.timeToEatCake--;
        if(this.timeToEatCake > 0) return;

        this.timeToEatCake = timeToEatCakeDefault;
        BlockPos pos;
        BlockState state = this.m_183503_().m_8055_(pos = this.m_142538_());
        BlockState stateBelow = this.m_183503_().m_8055_(this.m_142538_().m_7495_());

        //A cake right below the ant takes precedence
        if(stateBelow.m_60734_() == Blocks.f_50145_ )
        {
            state = stateBelow;
            pos = this.m_142538_().m_7495_();
        }

        // Each successful bite counts; the third sets FLAG_READY_TO_TAME only if the tamable roll
        // was won, so an ant that lost the roll stays at three bites without becoming ready.
        if(state.m_60734_() == Blocks.f_50145_)
        {
            var result = eatCake(this.m_183503_(), pos, state);
            if(result == InteractionResult.SUCCESS)
            {
                cakePiecesEaten++;
                if(cakePiecesEaten == 3 && isTameable()) setFlag(FLAG_READY_TO_TAME, true);
            }
        }
    }

    /**
     * Works like a bite: calls m_5634_(2.0F), then raises CakeBlock.f_51180_ by one, or removes
     * the block when it is already 6; for example 5 becomes 6 and the next bite removes the cake.
     * It always returns SUCCESS, so every call counts as a bite.
     */
    protected InteractionResult eatCake(LevelAccessor pLevel, BlockPos pPos, BlockState pState) {
        this.m_5634_(2.0F);
        int bites = pState.m_61143_(CakeBlock.f_51180_);
        pLevel.m_142346_(References.getFakePlayer(this), GameEvent.f_157806_, pPos);
        if (bites < 6) {
            pLevel.m_7731_(pPos, pState.m_61124_(CakeBlock.f_51180_, bites + 1), 3);
        } else {
            pLevel.m_7471_(pPos, false);
            pLevel.m_142346_(References.getFakePlayer(this), GameEvent.f_157794_, pPos);
        }
        f_19853_.m_6269_(null,this, SoundEvents.f_11912_, SoundSource.NEUTRAL, 0.5F, 1.0F);
        return InteractionResult.SUCCESS;
    }

    /**
     * The int casts round toward zero, so x = -3.7 is stored as -3 rather than -4.
     */
    public void setHomePos()
    {
        this.homePos[0] = (int)this.m_20185_();
        this.homePos[1] = (int)this.m_20186_();
        this.homePos[2] = (int)this.m_20189_();
    }

    public void setHomePos(BlockPos pos)
    {
        // A pos whose m_121878_() is 0 is not stored; the current coordinates are used instead.
        if(pos.m_121878_() == 0) setHomePos();
        else{
            this.homePos[0] = pos.m_123341_();
            this.homePos[1] = pos.m_123342_();
            this.homePos[2] = pos.m_123343_();
        }
    }

    public void setWorkPos()
    {
        this.workPos[0] = (int)this.m_20185_();
        this.workPos[1] = (int)this.m_20186_();
        this.workPos[2] = (int)this.m_20189_();
    }

    public void setWorkPos(BlockPos pos)
    {
        if(pos.m_121878_() == 0) setWorkPos();
        else{
            this.workPos[0] = pos.m_123341_();
            this.workPos[1] = pos.m_123342_();
            this.workPos[2] = pos.m_123343_();
        }
    }

    public int[] getHomePos()
    {
        return homePos;
    }

    public int[] getWorkPos()
    {
        return workPos;
    }

    /**
     * Called by the item goal on arrival. Pickup happens when the hand is empty, or when the item
     * matches by m_41726_ and the held count is below its maximum. A wild ant that ends up holding
     * something marks this spot as work and, the first time only, queues a second ant at its
     * position through ForcedSpawnData with 3L. That ant shares the same homePos array, so
     * setHomePos on either ant changes both until clearHomePos replaces the array. Returns null as
     * the Void callback requires.
     */
    private Void itemEntityReachedCallback(@NotNull ItemEntity item)
    {
        boolean canPick = this.m_21205_().m_41619_();
        if(!canPick) canPick = item.m_32055_().m_41726_(this.m_21205_()) && this.m_21205_().m_41613_() < this.m_21205_().m_41741_();

        if(canPick) {
            this.m_7581_(item);

            //"Force" on the work position
            if (!this.m_21824_() && !this.m_21205_().m_41619_()) {
                this.setWorkPos();

                if (!mateAlreadySpawned) {
                    mateAlreadySpawned = true;
                    LWMiniantEntity ant = ModEntities.LWMINIANT_ENTITY.get().m_20615_(this.m_183503_());
                    ant.m_20359_(this);
                    ant.homePos = this.homePos;
                    References.forcedSpawn.add(new ForcedSpawnData(ant, 3L));
                }
            }
        }
        return null;
    }

    /**
     * A tame ant takes the whole stack, a wild one a single item; the item entity is discarded
     * only when its count reaches 0, so after a partial pickup the rest stays on the ground.
     */
    protected void m_7581_(ItemEntity itemEntity) {
        int qty = this.m_21824_() ? itemEntity.m_32055_().m_41613_() : 1;
        if(this.mergeItens(itemEntity, qty)) {
            this.m_21053_(itemEntity);
            this.m_7938_(itemEntity, itemEntity.m_32055_().m_41613_());
            if(itemEntity.m_32055_().m_41613_() == 0) itemEntity.m_146870_();
        }
    }

    private boolean mergeItens(ItemEntity itemEntity, int qty)
    {
        boolean merged = false;
        // The hand counts as empty when it holds the empty stack instance, Items.f_41852_ or a
        // count of 0; then the whole stack is copied into the hand and the item entity is emptied,
        // whatever qty is.
        if(this.m_21205_() != ItemStack.f_41583_ && this.m_21205_().m_41720_() != Items.f_41852_ && this.m_21205_().m_41613_() != 0) {
            if(itemEntity.m_32055_().m_41753_() && ItemStack.m_150942_(itemEntity.m_32055_(), this.m_21205_())) {
                // qty limits how much moves: a wild ant holding 10 of an item with a maximum of 64
                // takes 1, giving a total of 11; a tame ant picking up 60 overflows to 70, so it
                // takes 54 and fills up to 64.
                int total = (qty > 0 ? qty : itemEntity.m_32055_().m_41613_()) + this.m_21205_().m_41613_();
                int maxSize = Math.min(itemEntity.m_32055_().m_41741_(), this.m_21205_().m_41741_());

                if(total <= maxSize) {
                    itemEntity.m_32055_().m_41774_(total - this.m_21205_().m_41613_());
                    this.m_21205_().m_41764_(total);
                    merged = true;
                } else if (this.m_21205_().m_41613_() < maxSize) {
                    itemEntity.m_32055_().m_41774_(maxSize - this.m_21205_().m_41613_());
                    this.m_21205_().m_41764_(maxSize);
                    merged = true;
                }
            }
        } else {
            this.m_21008_(InteractionHand.MAIN_HAND, itemEntity.m_32055_().m_41777_());
            itemEntity.m_32045_(ItemStack.f_41583_);
            merged = true;
        }
        return merged;
    }

    /**
     * Called by GnRGoHomeWorkGoal on arrival and first resets the drop countdown. At home with an
     * item, a tame ant without the drop flag tries to place a BlockItem; wild ants, and tame ones
     * with the drop flag, spit the item out. Returns true only when the item was placed or spat,
     * so a tame ant holding a non-block item returns false.
     */
    private boolean homeWorkCallback(GnRGoHomeWorkGoal.eLocation location)
    {
        this.timeToDropItem = timeToDropItemDefault;
        if(location == GnRGoHomeWorkGoal.eLocation.home && !m_21205_().m_41619_())
        {
            if (m_21205_().m_41720_() instanceof BlockItem && this.m_21824_() && !getFlag(FLAG_DROP_ITEM)) {
                if(this.tryToPutBlock((BlockItem) m_21205_().m_41720_())) return true;
            }

            //When required don't keep in hand
            if (!this.m_21824_() || getFlag(FLAG_DROP_ITEM))
            {
                this.spitOutItem(EquipmentSlot.MAINHAND);
                return true;
            }
        }

        //When finished the work(if the work is an item not a place destination) reset the work
        if(location == GnRGoHomeWorkGoal.eLocation.work && !m_21205_().m_41619_() && !this.m_21824_())
        {
            this.workPos = new int[3];
        }
        return false;
    }

    /**
     * Checks the ant's own column at heights 0 and 1. At each height it tries the four neighbours
     * given by m_142126_, m_142125_, m_142127_ and m_142128_, then four pairings of them, then the
     * column itself; the first placement that does not fail ends the search.
     */
    public boolean tryToPutBlock(BlockItem blockItem)
    {
        BlockPos blockPos = this.m_142538_();

        for(int y = 0; y <= 1; y++)
        {
            if (tryUseItemOn(blockPos.m_6630_(y).m_142126_(), blockItem)) return true;
            if (tryUseItemOn(blockPos.m_6630_(y).m_142125_(), blockItem)) return true;
            if (tryUseItemOn(blockPos.m_6630_(y).m_142127_(), blockItem)) return true;
            if (tryUseItemOn(blockPos.m_6630_(y).m_142128_(), blockItem)) return true;
            if (tryUseItemOn(blockPos.m_6630_(y).m_142127_().m_142126_(), blockItem)) return true;
            if (tryUseItemOn(blockPos.m_6630_(y).m_142127_().m_142125_(), blockItem)) return true;
            if (tryUseItemOn(blockPos.m_6630_(y).m_142128_().m_142126_(), blockItem)) return true;
            if (tryUseItemOn(blockPos.m_6630_(y).m_142128_().m_142125_(), blockItem)) return true;
            if (tryUseItemOn(blockPos.m_6630_(y), blockItem)) return true;
        }
        return false;
    }

    /**
     * Only a position whose state has m_60795_() true is tried. The hit result aims at the block
     * below, face UP, with no player in the context, so the BlockItem places as if clicked on top
     * of that block. A non-FAIL result records the block below as lastValidBlock.
     */
    private boolean tryUseItemOn(BlockPos blockPos, BlockItem blockItem)
    {
        BlockHitResult blockHitResult = new BlockHitResult(new Vec3(blockPos.m_7495_().m_123341_(), blockPos.m_7495_().m_123342_(), blockPos.m_7495_().m_123343_()), Direction.UP, blockPos, false);
        UseOnContext useOnContext = new UseOnContext(this.m_183503_(), null, InteractionHand.MAIN_HAND, this.m_21205_(), blockHitResult);

        if(this.m_183503_().m_8055_(blockPos).m_60795_()) {
            InteractionResult result = blockItem.m_6225_(useOnContext);
            if (result != InteractionResult.FAIL) {this.lastValidBlock = this.m_183503_().m_8055_(blockPos.m_7495_()).m_60734_();}
            return result != InteractionResult.FAIL;
        }
        return false;
    }

    /**
     * Drops the stacks in both hand slots as item entities and empties the slots.
     */
    @Override
    protected void m_5907_() {
        dropItem(EquipmentSlot.MAINHAND);
        dropItem(EquipmentSlot.OFFHAND);
    }

    @Override
    public void m_6043_() {
        super.m_6043_();
    }

    private void dropItem(EquipmentSlot slot)
    {
        if(!this.m_6844_(slot).m_41619_()) {
            this.m_19983_(this.m_6844_(slot));
            this.m_8061_(slot, ItemStack.f_41583_);
        }
    }

    /**
     * Unlike dropItem, this throws the stack from one block above the ant, shifted by the
     * horizontal parts of m_20154_(), with m_32010_(40) and m_32052_ set from m_142081_(); nothing
     * happens while f_46443_ holds.
     */
    private void spitOutItem(EquipmentSlot slot)
    {
        ItemStack itemStack = this.m_6844_(slot);
        if(!itemStack.m_41619_() && !this.f_19853_.f_46443_) {
            ItemEntity itemEntity = new ItemEntity(this.f_19853_, this.m_20185_() + this.m_20154_().f_82479_, this.m_20186_() + 1.0D, this.m_20189_() + this.m_20154_().f_82481_, itemStack);
            itemEntity.m_32010_(40);
            itemEntity.m_32052_(this.m_142081_());
            this.f_19853_.m_7967_(itemEntity);

            m_8061_(slot, ItemStack.f_41583_);
        }
    }

    /**
     * Flees from players only while carrying something.
     */
    protected boolean canAvoidPlayerGoal(LivingEntity target) //Players
    {
        return !this.m_21205_().m_41619_();
    }

    /**
     * Attacks only with an empty hand and only the player-type entity returned by m_142581_(), and
     * then the superclass check decides.
     */
    protected boolean canAttackItemCheck(LivingEntity target) //Players
    {
        if(!this.m_21205_().m_41619_()) return false;
        if(target.m_6095_() == EntityType.f_20532_ && this.m_142581_() == target)
        {
            return super.m_6779_(target);
        }
        return false;
    }

    /**
     * After a hit that landed, on a 1 in 10 roll (nextInt(10) == 1) and while m_5776_() is false,
     * it tries to take the player's main hand, then chest, then one of four slots chosen by
     * nextInt(4). The first slot that is not empty is taken, and the method then returns true.
     */
    @Override
    public boolean m_7327_(Entity pEntity) {
        var hurt = super.m_7327_(pEntity);
        if (hurt && this.m_21187_().nextInt(10) == 1 && !this.m_183503_().m_5776_()) {
            if (pEntity instanceof ServerPlayer player) {
                if (stealItem(EquipmentSlot.MAINHAND, player)) return true;
                if (stealItem(EquipmentSlot.CHEST, player)) return true;

                switch (this.m_21187_().nextInt(4)) {
                    case 0:
                        if (stealItem(EquipmentSlot.FEET, player)) return true;
                        break;
                    case 1:
                        if (stealItem(EquipmentSlot.HEAD, player)) return true;
                        break;
                    case 2:
                        if (stealItem(EquipmentSlot.LEGS, player)) return true;
                        break;
                    case 3:
                        if (stealItem(EquipmentSlot.OFFHAND, player)) return true;
                        break;
                }
            }
        }
        return hurt;
    }

    /**
     * Drops whatever the ant held, copies the slot's stack into its main hand, empties the
     * player's slot and clears the target so the ant stops attacking.
     */
    private boolean stealItem(EquipmentSlot slot, ServerPlayer player)
    {
        if(!player.m_6844_(slot).m_41619_()) {
            dropItem(EquipmentSlot.MAINHAND);
            this.m_21008_(InteractionHand.MAIN_HAND, player.m_6844_(slot).m_41777_());
            player.m_8061_(slot, ItemStack.f_41583_);

            this.m_6710_(null);
            return true;
        }
        return false;
    }

    /**
     * Filters targets for GnRMoveToNearItemGoal; a null item asks whether searching is wanted at
     * all. A tame ant with an offhand item uses it as a template: only matching items qualify, and
     * when the main hand holds something, only while it has room and also matches.
     */
    protected boolean canMoveToItemCheck(ItemEntity item)
    {
        //If have an item in hand
        if(item != null && this.m_21824_() && !this.m_21206_().m_41619_())
        {
            boolean matches = item.m_32055_().m_41726_(this.m_21206_());
            if(matches && !this.m_21205_().m_41619_()) matches = this.m_21205_().m_41613_() < this.m_21205_().m_41741_() && this.m_21205_().m_41726_(item.m_32055_());
            return matches;
        }
        //When don't have item to get
        else if(item == null)
        {
            return this.m_21824_() || this.m_21205_().m_41619_();
        }

        // A tame ant with a work spot fetches only items within 10 blocks of that spot; otherwise
        // only items more than 10 from home count, so items already dropped at home are left
        // alone.
        if(this.m_21824_() && hasWorkPos())
        {
            return distanceFrom(item, workPos) < 10;
        } else {
            return distanceFrom(item, homePos) > 10;
        }
    }

    protected boolean canRandomWalk(Void item)
    {
        return true;
    }

    private int[] getWorkPos(Void v)
    {
        return workPos;
    }

    private int[] getHomePos(Void v)
    {
        return homePos;
    }

    public void clearHomePos()
    {
        homePos = new int[3];
    }

    public void clearWorkPos()
    {
        workPos = new int[3];
    }

    public boolean hasHomePos()
    {
        // The sum of absolute coordinates is 0 only for [0,0,0], the unset marker.
        return (Math.abs(homePos[0]) + Math.abs(homePos[1]) + Math.abs(homePos[2])) != 0;
    }

    public boolean hasWorkPos()
    {
        return (Math.abs(workPos[0]) + Math.abs(workPos[1]) + Math.abs(workPos[2])) != 0;
    }

    /**
     * Straight-line distance from the entity to the stored coordinates; for example pos (3,0,4)
     * with the entity at the origin gives 5.
     */
    public float distanceFrom(@NotNull final Entity entity, final int[] pos)
    {
        final float dx = (float)(pos[0] - entity.m_20185_());
        final float dy = (float)(pos[1] - entity.m_20186_());
        final float dz = (float)(pos[2] - entity.m_20189_());
        return Mth.m_14116_(dx * dx + dy * dy + dz * dz);
    }

    /**
     * With an empty hand the ant goes to work if one is set, otherwise nowhere; any held item
     * sends it home, where homeWorkCallback handles the item.
     */
    protected GnRGoHomeWorkGoal.eLocation whereToGo(Object o)
    {
        if(this.m_21205_().m_41619_()) return this.hasWorkPos() ? GnRGoHomeWorkGoal.eLocation.work : GnRGoHomeWorkGoal.eLocation.none;
        return GnRGoHomeWorkGoal.eLocation.home;
    }

    @Override
    public boolean m_6549_(EntityType<?> pType) {
        // Only EntityType.f_20532_ is accepted.
        return pType == EntityType.f_20532_;
    }

    @Override
    public float m_6100_() {
        return 1.5f;
    }

    /**
     * These three sound methods return null, so they supply no sound; the step method plays
     * SoundEvents.f_12435_ at volume 0.2 and pitch 0.6.
     */
    protected SoundEvent m_7515_() {
        return null;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12435_, 0.2F, 0.6F);
    }

    protected float m_6121_() {
        return 0.3f;
    }

    /**
     * Taming needs canBeTamed() and Items.f_42501_ in hand; it fires a game event and calls
     * m_21828_, which removes the aggressive goals. The branches for m_21824_() run only while
     * m_5776_() is false.
     */
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        if (this.canBeTamed() && pPlayer.m_21120_(pHand).m_41720_() == Items.f_42501_) {
            this.m_146859_(GameEvent.f_157771_, this.m_146901_());
            this.m_21828_(pPlayer);
            return InteractionResult.CONSUME;
        } else if(this.m_21824_() && !this.f_19853_.m_5776_()){
            // Feeding the same item to a tame ant uses up one through m_142075_ and applies
            // m_5634_(1.0F).
            if(pPlayer.m_21120_(pHand).m_150930_(Items.f_42501_)){
                this.m_142075_(pPlayer, pHand, pPlayer.m_21120_(pHand));
                this.m_5634_(1.0F);
                return InteractionResult.SUCCESS;
            } else{
                // Any other item opens the ant's container screen; the entity id is written to the
                // buffer so the receiving side can find this ant for MiniantContainer.
                final LWMiniantEntity lwMiniantEntity = this;
                MenuProvider containerProvider = new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return new TranslatableComponent("screen.lostworld.miniant");
                    }

                    @javax.annotation.Nullable
                    @Override
                    public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player player) {
                        return new MiniantContainer(windowId, playerInventory, lwMiniantEntity);
                    }
                };

                NetworkHooks.openGui((ServerPlayer) pPlayer, containerProvider, (data) -> {
                    data.writeInt(this.m_142049_());
                });
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6071_(pPlayer, pHand);
    }

    @Override
    public boolean m_6573_(Player player) {
        // Requires m_6162_() or m_21824_() in addition to the superclass check.
        return (this.m_6162_() || this.m_21824_()) && super.m_6573_(player);
    }

    @Override
    protected boolean m_6107_() {
        return super.m_6107_() || this.m_21523_();
    }

    /**
     * Both offset methods return the same point, 0.45 of the height up and 0.4 of the width
     * forward; m_20236_ uses the same 0.45 height ratio.
     */
    public Vec3 m_7398_(float pPartialTick) {
        return new Vec3(0.0D, (double)this.m_20206_() * 0.45F, this.m_20205_() * 0.4F);
    }

    public Vec3 m_7939_() {
        return new Vec3(0.0D, (double)this.m_20206_() * 0.45F, this.m_20205_() * 0.4F);
    }

    public float m_20236_(Pose pPose) {
        return this.m_6972_(pPose).f_20378_ * 0.45F;
    }
}
