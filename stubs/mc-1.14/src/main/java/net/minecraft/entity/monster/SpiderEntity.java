// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.monster;

import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.datasync.*;
import net.minecraft.pathfinding.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;

/** A plain spider: climbs walls it walks into, leaps at and bites players, ignores cobwebs and (unless an event allows it) poison. */
public class SpiderEntity extends MonsterEntity {
	private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(SpiderEntity.class, DataSerializers.field_187191_a);

	/**
	 * Unlike Minecraft, this stub never spawns a spider carrying a skeleton or with random effects
	 * on hard difficulty.
	 */
	public SpiderEntity(EntityType<? extends SpiderEntity> type, World world) { super(type, world); }

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_187214_a(CLIMBING, (byte) 0);
	}

	/**
	 * Minecraft's spider uses its own goals that will not pick a target and may drop one in bright
	 * light, and it also targets iron golems; here it hunts players in any light.
	 */
	@Override
	protected void func_184651_r() {
		field_70714_bg.func_75776_a(1, new SwimGoal(this));
		field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.4F));
		field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, true));
		field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
		field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	@Override protected PathNavigator func_175447_b(World world) { return new ClimberPathNavigator(this, world); }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K) {
			byte b = field_70180_af.func_187225_a(CLIMBING);
			field_70180_af.func_187227_b(CLIMBING, (byte) (field_70123_F ? b | 1 : b & -2));
		}
	}

	@Override public boolean func_70617_f_() { return (field_70180_af.func_187225_a(CLIMBING) & 1) != 0; }
	@Override public double func_70042_X() { return func_213302_cg() * 0.5F; }
	@Override public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223224_c_; }
	@Override protected float func_213348_b(Pose pose, EntitySize size) { return 0.65F; }

	@Override
	public void func_213295_a(BlockState state, Vec3d motion) {
		if (state.func_177230_c() != Blocks.field_196553_aF) super.func_213295_a(state, motion);
	}

	@Override
	public boolean func_70687_e(EffectInstance effect) {
		if (effect.func_188419_a() == Effects.field_76436_u) {
			PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effect);
			MinecraftForge.EVENT_BUS.post(event);
			return event.getResult() == Event.Result.ALLOW;
		}
		return super.func_70687_e(effect);
	}

	@Override protected SoundEvent func_184639_G() { return SoundEvents.field_187817_fK; }
	@Override protected SoundEvent func_184601_bQ(DamageSource s) { return SoundEvents.field_187821_fM; }
	@Override protected SoundEvent func_184615_bR() { return SoundEvents.field_187819_fL; }
}
