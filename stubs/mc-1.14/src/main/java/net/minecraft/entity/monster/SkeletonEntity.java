// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.player.*;
import net.minecraft.entity.projectile.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

/** A plain skeleton: spawns with a bow and shoots players. */
public class SkeletonEntity extends MonsterEntity implements IRangedAttackMob {
	public SkeletonEntity(EntityType<? extends SkeletonEntity> type, World world) { super(type, world); }

	/**
	 * Unlike Minecraft's skeleton, this one never burns by day, shuns the sun, flees wolves or
	 * targets iron golems.
	 */
	@Override
	protected void func_184651_r() {
		// Minecraft uses a 40-tick cooldown below hard difficulty; here it is always 20.
		field_70714_bg.func_75776_a(4, new RangedBowAttackGoal<>(this, 1.0D, 20, 15.0F));
		field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT tag) {
		data = super.func_213386_a(world, difficulty, reason, data, tag);
		func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
		return data;
	}

	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor) {
		AbstractArrowEntity arrow = ProjectileHelper.func_221272_a(this, new ItemStack(Items.field_151032_g), distanceFactor);
		double dx = target.field_70165_t - field_70165_t, dz = target.field_70161_v - field_70161_v;
		double dy = target.func_174813_aQ().field_72338_b + target.func_213302_cg() / 3.0F - arrow.field_70163_u;
		arrow.func_70186_c(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 14 - field_70170_p.func_175659_aa().func_151525_a() * 4);
		func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F);
		field_70170_p.func_217376_c(arrow);
	}

	@Override public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223223_b_; }
	@Override protected SoundEvent func_184639_G() { return SoundEvents.field_187854_fc; }
	@Override protected SoundEvent func_184601_bQ(DamageSource s) { return SoundEvents.field_187864_fh; }
	@Override protected SoundEvent func_184615_bR() { return SoundEvents.field_187856_fd; }
}
