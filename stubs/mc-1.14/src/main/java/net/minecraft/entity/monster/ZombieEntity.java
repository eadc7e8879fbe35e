// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

/** A plain zombie: walks about, hunts players and hits them; drops one rotten flesh. */
public class ZombieEntity extends MonsterEntity {
	public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) { super(type, world); }

	@Override
	protected void func_184651_r() {
		// Unlike Minecraft's, this zombie never targets villagers or iron golems and never burns
		// by day.
		field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
		field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
		super.func_213333_a(source, looting, recentlyHit);
		// Minecraft drops 0 to 2 flesh by loot table; here always exactly one.
		func_199703_a(Items.field_151078_bh);
	}

	@Override public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223223_b_; }
	@Override protected SoundEvent func_184639_G() { return SoundEvents.field_187899_gZ; }
	@Override protected SoundEvent func_184601_bQ(DamageSource s) { return SoundEvents.field_187934_hh; }
	@Override protected SoundEvent func_184615_bR() { return SoundEvents.field_187930_hd; }
}
