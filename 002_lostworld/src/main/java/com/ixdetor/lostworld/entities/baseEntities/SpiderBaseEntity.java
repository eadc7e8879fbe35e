/*
 * Base spider mob that keeps a synced skin byte and frozen flag, saves both to NBT, and tracks a
 * local dying phase. The skin byte indexes both the skinTypes values and the skins texture array,
 * so both must stay in the same order. Freezing makes the movement-block check return true and
 * restarts the torch countdown. The death hook sets the phase to InitialDying. removeAllGoals
 * empties both goal selectors through reflection.
 */
package com.ixdetor.lostworld.entities.baseEntities;

import com.ixdetor.gnrsharedlib.animation.animEntityData;
import com.ixdetor.gnrsharedlib.animation.animHelper;
import com.ixdetor.gnrsharedlib.lib.SRGTable;
import com.ixdetor.lostworld.LostWorldMod;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class SpiderBaseEntity extends SpiderEntity {

	// Generic
	protected static final DataParameter<Byte> SKIN_TYPE = EntityDataManager.func_187226_a(SpiderBaseEntity.class, DataSerializers.field_187191_a);
	/**
	 * Both parameters are registered against SpiderBaseEntity, and func_70088_a gives them their
	 * defaults.
	 */
	protected static final DataParameter<Boolean> FREEZED = EntityDataManager.func_187226_a(SpiderBaseEntity.class, DataSerializers.field_187198_h);

	public static final String name = "spider_base";

	public enum eDyingPhases {
		none, InitialDying, Dying
	}

	public enum skinTypes {
		Other(0), Jungle(1), Desert(2), Ice(3), Hell(4), Hunter(5);

		private int value;

		skinTypes(int value) {
			this.value = value;
		}
	}

	/**
	 * Indexed by the skin byte, which setSkinType sets from ordinal(), so entry i must be the
	 * texture of the i-th constant.
	 */
	private static ResourceLocation[] skins = new ResourceLocation[skinTypes.values().length];
	static {
		skins[0] = new ResourceLocation("lostworld", "textures/entity/spider_other.png");
		skins[1] = new ResourceLocation("lostworld", "textures/entity/spider_jungle.png");
		skins[2] = new ResourceLocation("lostworld", "textures/entity/spider_desert.png");
		skins[3] = new ResourceLocation("lostworld", "textures/entity/spider_ice.png");
		skins[4] = new ResourceLocation("lostworld", "textures/entity/spider_hell.png");
		skins[5] = new ResourceLocation("lostworld", "textures/entity/spider_hunter.png");
	}

	protected float entitySize = 1;

	// Torch seeking
	protected final int maxTimeToCheckTorch = 200;
	/**
	 * Countdown that setFreeze resets to maxTimeToCheckTorch (200). The next three fields hold a
	 * target position and two range values for torch seeking.
	 */
	protected int timeToCheckTorch = maxTimeToCheckTorch;
	protected BlockPos torchBlockToGo = new BlockPos(0, 0, 0);
	protected int checkTorchXZ = 10;
	protected int checkTorchY = 4;

	// Death sequence state machine
	private eDyingPhases DyingPhase = eDyingPhases.none;

	/**
	 * Built from the animation logic named by SpiderBaseEntity.name, not a subclass name, so
	 * subclasses get spider_base logic unless they reassign it.
	 */
	public animEntityData entityData = animHelper.initializeEntityData(animHelper.getModelAnimationLogic("lostworld", SpiderBaseEntity.name));

	/**
	 * Filled by removeAllGoals with the live sets read from the two selectors.
	 */
	public Set<PrioritizedGoal> goalSelectorField;
	public Set<PrioritizedGoal> targetSelectorField;

	protected SpiderBaseEntity(EntityType<? extends SpiderEntity> type, World worldIn) {
		super(type, worldIn);
	}

	protected void removeAllGoals() {
		try {
			// Reads each selector's goal set through the SRGTable field and empties it. If the
			// second read fails, the failure is logged and the first set stays cleared while the
			// second is left intact.
			this.goalSelectorField = (Set<PrioritizedGoal>) SRGTable.GOALS_FIELD.get(this.field_70714_bg);
			this.goalSelectorField.removeIf(e -> true);

			this.targetSelectorField = (Set<PrioritizedGoal>) SRGTable.GOALS_FIELD.get(this.field_70715_bh);
			this.targetSelectorField.removeIf(e -> true);
		} catch (Exception ex) {
			LostWorldMod.LOGGER.severe("Reflection didn't find field goalSelector ");
		}
	}

	public eDyingPhases getDyingPhase() {
		return this.DyingPhase;
	}

	public void setDyingPhase(eDyingPhases value) {
		this.DyingPhase = value;
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// Runs after the superclass death handling; nothing in this class moves the phase on to
		// Dying.
		setDyingPhase(eDyingPhases.InitialDying);
	}

	public byte getSkinIndex() {
		return this.func_184212_Q().func_187225_a(SKIN_TYPE);
	}

	public skinTypes getSkinType() {
		// The byte is used directly as an array index, so a value outside 0..5 throws
		// ArrayIndexOutOfBoundsException.
		return skinTypes.values()[this.getSkinIndex()];
	}

	public String getSkinTypeName() {
		return skinTypes.values()[this.getSkinIndex()].name().toLowerCase();
	}

	public void setSkinType(skinTypes type) {
		// Stores ordinal(), not the value field; the two match for every constant.
		this.func_184212_Q().func_187227_b(SKIN_TYPE, (byte) type.ordinal());
	}

	public ResourceLocation getCurrentSkin() {
		return skins[this.getSkinIndex()];
	}

	public float getEntitySize() {
		return this.entitySize;
	}

	public void setFreeze(boolean value) {
		this.field_70180_af.func_187227_b(FREEZED, value);
		// Setting the flag either way also restarts the torch countdown at 200.
		this.timeToCheckTorch = this.maxTimeToCheckTorch;
	}

	public boolean isFrozen() {
		return this.func_184212_Q().func_187225_a(FREEZED);
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// Defaults are skin 0 (Other) and not frozen.
		this.func_184212_Q().func_187214_a(SKIN_TYPE, (byte) 0);
		this.func_184212_Q().func_187214_a(FREEZED, false);
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223224_c_;
	}

	@Nullable
	public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// Returns null without calling the superclass, so no superclass spawn setup runs for this
		// class.
		return null;
	}

	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// Saved under the keys SKIN_TYPE and FREEZED, which func_70037_a reads back.
		compound.func_74774_a("SKIN_TYPE", this.func_184212_Q().func_187225_a(SKIN_TYPE));
		compound.func_74757_a("FREEZED", this.func_184212_Q().func_187225_a(FREEZED));
	}

	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);

		// A saved byte outside 0..5 throws here while indexing skinTypes. Loading also goes
		// through setFreeze, which restarts the torch countdown.
		this.setSkinType(skinTypes.values()[compound.func_74771_c("SKIN_TYPE")]);
		this.setFreeze(compound.func_74767_n("FREEZED"));
	}

	protected float func_70647_i() {
		return 0.8F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// After the normal update, a non-null target is passed to func_70625_a with both limits
		// set to 10.
		if (this.func_70638_az() != null) {
			this.func_70625_a(this.func_70638_az(), 10f, 10f);
		}
	}

	protected boolean func_70610_aX() {
		// While frozen this returns true without asking the superclass; otherwise the superclass
		// result is used.
		if (this.isFrozen())
			return true;
		else
			return super.func_70610_aX();
	}

}
