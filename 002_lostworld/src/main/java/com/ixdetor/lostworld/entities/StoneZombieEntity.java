/*
 * Defines a stone zombie mob on top of StoneBaseEntity. It sets its own attributes, handles
 * damage, the per-tick update, melee hits, death drops and sounds. The variant set in the
 * constructor decides the texture, whether player attackers are forgotten, and whether blocks drop
 * on death.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.lostworld.entities.baseEntities.StoneBaseEntity;
import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.lib.Resources;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class StoneZombieEntity extends StoneBaseEntity {

	public static final String name = "stone_zombie_entity";

	private static float MOVE_SPEED = 0.28F;
	private static float ATTACK_STRENGTH = 6.0F;
	private static float MAX_HEALTH = 40.0F;

	public StoneZombieEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		// New instances start as the common variant, which uses the common texture, forgets player
		// attackers and never drops blocks on death.
		this.setEntitySpecial(eSpecialType.COMMON_STONE_ZOMBIE);
	}

	public ResourceLocation getEntityTexture() {
		ResourceLocation txt = Resources.MODEL_STONE_ZOMBIE_COMMON;
		if (this.getEntitySpecial() != eSpecialType.COMMON_STONE_ZOMBIE) {
			txt = Resources.MODEL_STONE_ZOMBIE;
		}
		return txt;
	}

	@Override
	protected void func_110147_ax() {
		// The superclass sets up its attributes first, so the three values below replace whatever
		// it set for the same attributes.
		super.func_110147_ax();

		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVE_SPEED);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ATTACK_STRENGTH);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// The superclass applies the damage first. For the common variant, a player-caused hit
		// then passes null to func_70604_c and nulls field_70717_bb, clearing the retaliation
		// state. The superclass result is returned unchanged.
		boolean ret = super.func_70097_a(source, amount);

		// common stone zombies don't retaliate against players
		if (this.getEntitySpecial() == eSpecialType.COMMON_STONE_ZOMBIE) {
			if (source.func_76346_g() instanceof PlayerEntity) {
				this.func_70604_c(null);
				this.field_70717_bb = null;
			}
		}
		return ret;
	}

	@Override
	public void func_70636_d() {
		// The superclass update runs only while the config flag is on and the dimension type
		// differs from field_223229_c_. Otherwise func_70106_y runs instead. The check repeats on
		// every call, so turning the flag off affects existing instances.
		if (ConfigHandler.CFG_STONE_ZOMBIE_ENABLED.get() && this.field_71093_bK != DimensionType.field_223229_c_) {
			super.func_70636_d();
		} else {
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean hit = super.func_70652_k(entityIn);
		// On a successful hit, the target is cast to LivingEntity and given two effects lasting
		// 110 and 80 ticks at amplifier 0.
		if (hit) {
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 110, 0));
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 80, 0));

			if (entityIn instanceof PlayerEntity) {
				// Adds a horizontal push of length 0.3 along this entity's yaw, converted from
				// degrees to radians. Yaw 0 gives (0, 0, 0.3) and yaw 90 gives (-0.3, 0, 0).
				entityIn.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * ((float) Math.PI / 180F)) * 0.3, 0.0D,
						MathHelper.func_76134_b(this.field_70177_z * ((float) Math.PI / 180F)) * 0.3);
			}

			this.func_184609_a(Hand.MAIN_HAND);
			this.func_184609_a(Hand.OFF_HAND);
		}
		return hit;
	}

	@Override
	public void func_70645_a(DamageSource damageSource) {
		super.func_70645_a(damageSource);

		// A player kill allows drops only when the player's main-hand item is a PickaxeItem, and
		// an exception while reading it cancels them. Any other source allows drops only when
		// func_94541_c() is true.
		boolean dropThings = true;
		if (damageSource.func_76346_g() instanceof PlayerEntity) {
			try {
				ItemStack equip = ((PlayerEntity) damageSource.func_76346_g()).func_184582_a(EquipmentSlotType.MAINHAND);
				if (!(equip.func_77973_b() instanceof PickaxeItem)) {
					dropThings = false;
				}
			} catch (Exception ex) {
				dropThings = false;
			}
		} else if (!damageSource.func_94541_c()) {
			dropThings = false;
		}

		// Only the non-common STONE_ZOMBIE variant drops, and only where field_72995_K is false.
		if (dropThings && this.getEntitySpecial() == eSpecialType.STONE_ZOMBIE) {
			if (!this.field_70170_p.field_72995_K) {
				// Each of the four blocks drops on its own with a 9 in 10 chance, in a stack of 1
				// plus nextInt(16), so 1 to 16.
				if (this.func_70681_au().nextInt(10) != 0)
					this.func_199701_a_(new ItemStack(Blocks.field_196584_bK, 1 + this.func_70681_au().nextInt(16)));

				if (this.func_70681_au().nextInt(10) != 0)
					this.func_199701_a_(new ItemStack(Blocks.field_150341_Y, 1 + this.func_70681_au().nextInt(16)));

				if (this.func_70681_au().nextInt(10) != 0)
					this.func_199701_a_(new ItemStack(Blocks.field_196696_di, 1 + this.func_70681_au().nextInt(16)));

				if (this.func_70681_au().nextInt(10) != 0)
					this.func_199701_a_(new ItemStack(Blocks.field_196581_bI, 1 + this.func_70681_au().nextInt(16)));
			}
		}
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		// Passes the getSkullDrop stack to the base helper, so overriding getSkullDrop changes the
		// head.
		super.dropSpecialItemsHead(this.getSkullDrop(), source, looting, recentlyHitIn);
	}

	protected ItemStack getSkullDrop() {
		return new ItemStack(Items.field_196186_dz);
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187899_gZ;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187934_hh;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187930_hd;
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		this.func_184185_a(SoundEvents.field_187939_hm, 0.15F, 1.0F);
	}

}
