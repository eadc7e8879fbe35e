/*
 * Models a stationary decoy creature that pulls nearby monsters away from what they already
 * target. Skin code, yaw and on/off live in synced data parameters and are saved to NBT, and the
 * skin sets max health and the drop stack. Each living tick decays the stored motion and advances
 * the flash and beep counters. Every 60 ticks the server retargets monsters in range, and the
 * client picks the next animation index. Incoming pushes are dropped, and an accepted hit from an
 * attacker sends the stored yaw to the closest player.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.gnrsharedlib.animation.animEntityData;
import com.ixdetor.gnrsharedlib.animation.animHelper;
import com.ixdetor.gnrsharedlib.lib.Methods;
import com.ixdetor.lostworld.gui.screen.DecoyScreen;
import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.init.ModItems;
import com.ixdetor.lostworld.lib.Resources;
import com.ixdetor.lostworld.network.Networking;
import com.ixdetor.lostworld.network.messages.messageDecoyYaw;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkDirection;

public class DecoyEntity extends CreatureEntity {

	public final static String name = "hl_decoy_entity";
	/**
	 * Holds a decoySkins code; setSkin writes it, and getCurrentSkin and getSkinType read it back.
	 */
	private static final DataParameter<Byte> DATA_SKIN = EntityDataManager.func_187226_a(DecoyEntity.class,
			DataSerializers.field_187191_a);
	/**
	 * Yaw in degrees, written only on the server by setYaw and copied into the rotation fields by
	 * fixRotationYaw.
	 */
	private static final DataParameter<Integer> DATA_ROTATION_YAW = EntityDataManager
			.func_187226_a(DecoyEntity.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> DATA_IS_ON = EntityDataManager.func_187226_a(DecoyEntity.class,
			DataSerializers.field_187198_h);

	private static final float MAX_HEALTH = 60.0F;
	private static final float MOVE_SPEED = 0.1F;

	private int ticksToCallCreatures = 0;
	/**
	 * Set from a yaw by setMovingXZ and scaled by 0.7 each living tick, so -1 becomes -0.7, then
	 * -0.49.
	 */
	public double movingX;
	public double movingZ;
	private List nearbyEntities;
	/**
	 * True until the end of the first living tick, which forces one fixRotationYaw call.
	 */
	private boolean firstRun = true;

	public animEntityData entityData;

	public int lastAnimIndex = -1;
	/**
	 * Chosen on the client from 0 to 5, the positions in animNames, and reset to 0 whenever the
	 * decoy is hurt.
	 */
	private int currAnimationIndex = 0;
	public String[] animNames = { "Initial", "Shaking Head", "Shaking Body", "Shaking Right Arm", "Stand",
			"BackFromStand" };
	public long timeToAnimate = Methods.getTime();
	public int nextAnimationTime = 5;
	private int isOnFlashingTime = 0;

	/**
	 * Null until setSkin first runs.
	 */
	private ItemStack dropStack;
	private int ticksToBeeep = 0;

	public DecoyEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
		// The type argument is not used; ModEntities.DECOY_ENTITY is passed up every time.
		super(ModEntities.DECOY_ENTITY, worldIn);
		this.field_70728_aV = 0;

		entityData = animHelper
				.initializeEntityData(animHelper.getModelAnimationLogic("lostworld", DecoyEntity.name));

		// Replaces the true default registered in func_70088_a with the configured initial on
		// state.
		this.func_184212_Q().func_187227_b(DATA_IS_ON, ConfigHandler.CFG_DECOY_INITIAL_ISON.get());
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();

		this.func_184212_Q().func_187214_a(DATA_SKIN, (byte) 0);
		this.func_184212_Q().func_187214_a(DATA_ROTATION_YAW, 0);
		this.func_184212_Q().func_187214_a(DATA_IS_ON, true);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVE_SPEED);
	}

	public int getYaw() {
		return this.func_184212_Q().func_187225_a(DATA_ROTATION_YAW);
	}

	/**
	 * Wraps a single time: 370 becomes 10 and -30 becomes 330, so inputs from -360 to 720 end in 0
	 * to 360. The synced value changes only on the server, but fixRotationYaw runs on both sides
	 * from whatever value is stored.
	 */
	public void setYaw(int value) {
		if (value > 360)
			value -= 360;

		if (value < 0)
			value += 360;

		if (!this.field_70170_p.field_72995_K)
			this.func_184212_Q().func_187227_b(DATA_ROTATION_YAW, value);

		fixRotationYaw();
	}

	public boolean getIsOn() {
		return this.func_184212_Q().func_187225_a(DATA_IS_ON);
	}

	public void setIsOn(boolean value) {
		if (!this.field_70170_p.field_72995_K)
			this.func_184212_Q().func_187227_b(DATA_IS_ON, value);
	}

	/**
	 * Degrees become radians; yaw 0 gives movingZ -1 and movingX about 0, yaw 90 gives movingX -1
	 * and movingZ about 0, and yaw 180 gives movingZ 1. The yaw kept in field_70739_aP is also
	 * checked by func_70097_a.
	 */
	public void setMovingXZ(float yaw) {
		this.field_70739_aP = yaw;
		this.movingZ = -Math.cos(this.field_70739_aP * 0.017453292519943295D);
		this.movingX = -Math.cos(Math.abs(this.field_70739_aP - 90.0F) * 0.017453292519943295D);
	}

	public ResourceLocation getCurrentSkin() {
		// A code with no matching branch gets the zombie model, as getSkinType does.
		byte skinCode = this.func_184212_Q().func_187225_a(DATA_SKIN);
		if (skinCode == decoySkins.PLAYER.code) {
			return Resources.MODEL_PLAYER_DECOY;
		} else if (skinCode == decoySkins.CREEPER.code) {
			return Resources.MODEL_CREEPER_DECOY;
		} else if (skinCode == decoySkins.SKELETON.code) {
			return Resources.MODEL_SKELETON_DECOY;
		} else if (skinCode == decoySkins.ZOMBIE.code) {
			return Resources.MODEL_ZOMBIE_DECOY;
		}

		return Resources.MODEL_ZOMBIE_DECOY;
	}

	public void setSkin(byte value) {
		this.func_184212_Q().func_187227_b(DATA_SKIN, value);

		// Full health is measured after the skin write but before max health changes, so a decoy
		// at 60 of 60 that becomes PLAYER is refilled to 120, while one at 30 of 60 keeps 30
		// against a max of 120. Codes outside the enum act as ZOMBIE through getSkinType.
		boolean wasFullHealth = this.func_110143_aJ() == this.func_110138_aP();

		switch (this.getSkinType()) {
		case PLAYER:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH * 2.0F);
			this.dropStack = new ItemStack(ModItems.ITEM_PLAYER_DECOY_PLAYER);
			break;
		case ZOMBIE:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
			this.dropStack = new ItemStack(ModItems.ITEM_PLAYER_DECOY_ZOMBIE);
			break;
		case SKELETON:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
			this.dropStack = new ItemStack(ModItems.ITEM_PLAYER_DECOY_SKELETON);
			break;
		case CREEPER:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
			this.dropStack = new ItemStack(ModItems.ITEM_PLAYER_DECOY_CREEPER);
			break;

		default:
			break;
		}

		if (wasFullHealth) {
			func_70606_j(this.func_110138_aP());
		}
	}

	public decoySkins getSkinType() {
		byte skinCode = this.func_184212_Q().func_187225_a(DATA_SKIN);

		for (int i = 0; i < decoySkins.values().length; i++) {
			if (decoySkins.values()[i].code == skinCode) {
				return decoySkins.values()[i];
			}
		}

		return decoySkins.ZOMBIE;
	}

	public ItemStack getDropStack() {
		return this.dropStack;
	}

	public byte getCurrAnimationToPlay() {
		return (byte) this.currAnimationIndex;
	}

	private void setCurrAnimationToPlay(byte value) {
		this.currAnimationIndex = value;
	}

	/**
	 * Copies the synced yaw into all five rotation fields so they agree.
	 */
	private void fixRotationYaw() {
		this.field_70177_z = getYaw();
		this.field_70126_B = this.field_70177_z;
		this.field_70761_aq = this.field_70177_z;
		this.field_70759_as = this.field_70177_z;
		this.field_70758_at = this.field_70177_z;
	}

	public boolean isOnFlashing() {
		// The counter runs 0 to 60 in 20-tick periods, so this is true at counts 0, 1, 20, 21, 40,
		// 41 and 60, the first two ticks of each period.
		int blinkTime = 20;
		int blinks = 2;
		int fullBlink = isOnFlashingTime / blinkTime;
		int ticks = isOnFlashingTime - (fullBlink * blinkTime);

		return Math.abs(ticks) < blinks;
	}

	@Override
    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // Only the three synced values are stored; on load, setSkin rebuilds max health and the
        // drop stack from the skin code.
        compound.func_74774_a("DATA_SKIN", this.func_184212_Q().func_187225_a(DATA_SKIN));
        compound.func_74768_a("DATA_ROTATION_YAW", this.func_184212_Q().func_187225_a(DATA_ROTATION_YAW));
        compound.func_74757_a("DATA_IS_ON", this.func_184212_Q().func_187225_a(DATA_IS_ON));
    }

	@Override
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
    	// The skin is applied first so its max health is in place; the yaw is then wrapped and
    	// copied into the rotation fields.
    	setSkin(compound.func_74771_c("DATA_SKIN"));
    	setIsOn(compound.func_74767_n("DATA_IS_ON"));
    	setYaw(compound.func_74762_e("DATA_ROTATION_YAW"));
    }

	protected boolean func_70610_aX() {
		return true;
	}

	public boolean func_82171_bF() {
		return false;
	}

	public boolean func_70104_M() {
		return false;
	}

	@Override
	public void func_70024_g(double x, double y, double z) {
		return;
	}

	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
		return;
	}

	protected void func_213345_d(DamageSource damageSourceIn) {

	}

	@Override
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
		// Only command and spawn egg spawns go on to the base check; every other reason is
		// refused.
		switch (spawnReasonIn) {
		case COMMAND:
		case SPAWN_EGG:
			return super.func_213380_a(worldIn, spawnReasonIn);
		default:
			return false;
		}
	}

	@Override
	protected boolean func_184645_a(PlayerEntity player, Hand hand) {
		// The decoy settings screen opens on the client side only
		if (this.field_70170_p.field_72995_K && hand == Hand.MAIN_HAND) {
			DecoyScreen.open(this.func_145782_y());
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void func_70636_d() {
		this.movingX *= 0.7D;
		this.movingZ *= 0.7D;

		// While the config disables decoys, field_70729_aU is set. That also halts the
		// creature-call countdown below, until decoys are enabled again.
		if (!ConfigHandler.CFG_DECOY_ENABLED.get()) {
			this.field_70729_aU = true;
		} else if (this.field_70729_aU && this.func_70089_S()) {
			this.field_70729_aU = false;
		}

		super.func_70636_d();

		// Zeroed every tick after the base update, and on the first tick the synced yaw is also
		// applied.
		this.field_70125_A = 0.0F;
		if (firstRun)
			fixRotationYaw();

		// isOnFlashing State
		isOnFlashingTime++;
		if (isOnFlashingTime > 60)
			isOnFlashingTime = 0;

		// Setup beeeeep
		ticksToBeeep++;
		// A beep sounds every 200 ticks at pitch 1.5, while the decoy is on and beeps are enabled in config.
		if (ticksToBeeep >= 200) {
			// The counter resets every 200 ticks even when the decoy is off or beeps are disabled,
			// so a beep can only fall on those ticks.
			ticksToBeeep = 0;
			if (getIsOn() && ConfigHandler.CFG_DECOY_BEEPS.get()) {
				this.func_184185_a(Resources.BEEP, ConfigHandler.CFG_DECOY_BEEP_VOLUME.get().floatValue(), 1.5F);
			}
		}

		// Ticks to entities check
		if (!this.field_70729_aU)
			ticksToCallCreatures--;

		// While the decoy is on, this runs on the server every 60 ticks and scans creatures within 40 blocks horizontally
		// and 5 vertically. Only monsters that already target something other than a decoy are
		// pulled. Monsters without a target, and those held by another decoy, are left alone.
		if (!this.field_70170_p.field_72995_K && ticksToCallCreatures <= 0 && getIsOn()) {

			// The search box is the decoy's bounds grown by 40 each way on x and z and 5 on y. The
			// decoy itself is listed but is not a MonsterEntity, so it is skipped.
			nearbyEntities = this.field_70170_p.func_217357_a(CreatureEntity.class,
					this.func_174813_aQ().func_72314_b(40.0D, 5.0D, 40.0D));

			for (Object ent : nearbyEntities) {
				CreatureEntity creature = (CreatureEntity) ent;

				if (creature instanceof MonsterEntity) {
					if (creature.func_70638_az() != null && !(creature.func_70638_az() instanceof DecoyEntity)) {
						// With the through-walls option off, a monster is pulled only if the
						// decoy's func_70685_l check accepts it.
						if (ConfigHandler.CFG_DECOY_THROUGH_WALLS.get() || this.func_70685_l(creature)) {
							// Points both targets at the decoy, then paths the monster to the
							// decoy's position at the speed its move helper reports.
							creature.func_70624_b(this);
							creature.func_70604_c(this);
							creature.func_70661_as().func_75492_a(this.field_70165_t, this.field_70163_u,
									this.field_70161_v, creature.func_70605_aq().func_75638_b());
						}
					}
				}
			}
		}

		// Resets on both sides once the count reaches 0, giving a 60-tick cycle whether or not a
		// scan ran.
		if (ticksToCallCreatures <= 0)
			ticksToCallCreatures = 10 * 6;

		if (this.field_70170_p.field_72995_K) {
			int animIndex = getCurrAnimationToPlay();

			// Starting animations:
			if (Methods.isTimeElapsed(timeToAnimate, nextAnimationTime)) {
				timeToAnimate = Methods.getTime();
				nextAnimationTime = 5;

				boolean done = false;
				while (!done) {
					if (animIndex == 4) {
						animIndex = 5;
					} else {
						animIndex = this.field_70146_Z.nextInt(5);
					}

					done = true;
				}

				setCurrAnimationToPlay((byte) animIndex);
			}
		}

		firstRun = false;
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {

		if (reason == SpawnReason.SPAWN_EGG) {
			// Spawn egg spawns draw 0 to 3, which covers all four skin codes; spawns for other
			// reasons keep the current skin.
			int type = this.field_70146_Z.nextInt(4);
			switch (type) {
				default:
					setSkin((byte) type);
					break;
			}
		}
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return Resources.DECOY_HIT;
	}

	@Nullable
	protected SoundEvent func_184615_bR() {
		return Resources.DECOY_POP;
	}

	public int func_70641_bl() {
		return 0;
	}

	protected boolean func_208003_a(ItemStack candidate, ItemStack existing, EquipmentSlotType slotIn) {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {

		// The base damage result is taken first; motion is then zeroed and the animation reset to
		// 0 even if the hit was refused.
		boolean result = super.func_70097_a(source, amount);

		this.func_213293_j(0.0D, 0.0D, 0.0D);

		Entity entity = source.func_76346_g();
		this.setCurrAnimationToPlay((byte) 0);

		// The yaw message goes out only with an attacker, a stored yaw other than 0 and accepted
		// damage, and only to the closest player within 120 blocks, cast to ServerPlayerEntity.
		if (entity != null && this.field_70739_aP != 0.0F && result) {
			if (!field_70170_p.field_72995_K) {
				ServerPlayerEntity player = (ServerPlayerEntity) this.field_70170_p.func_217362_a(this, 120D);
				if (player != null) {
					messageDecoyYaw message = new messageDecoyYaw((int) this.field_70739_aP, this.func_145782_y());
					Networking.INSTANCE.sendTo(message, player.field_71135_a.func_147298_b(),
							NetworkDirection.PLAY_TO_CLIENT);
				}
			}

		}

		return result;
	}

	public enum decoySkins {
		/**
		 * Codes differ from declaration order (ZOMBIE 0, PLAYER 1, SKELETON 2, CREEPER 3), so
		 * lookups compare code, not ordinal.
		 */
		PLAYER((byte) 1, "player"), CREEPER((byte) 3, "creeper"), SKELETON((byte) 2, "skeleton"), ZOMBIE((byte) 0,
				"zombie");

		public byte code;
		public String name;
	
		decoySkins(byte code, String name) {
			this.code = code;
			this.name = name;
		}
	
		public static decoySkins getSkinByCode(byte code) {
			for (int i = 0; i < values().length; i++) {
				if (values()[i].code == code) {
					return values()[i];
				}
			}
	
			return decoySkins.ZOMBIE;
		}
	}
}
