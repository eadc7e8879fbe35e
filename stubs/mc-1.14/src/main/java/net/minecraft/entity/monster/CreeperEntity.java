// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.effect.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.datasync.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

/** A plain creeper: walks to its target and, after 30 ticks within 3 blocks of it, explodes (stronger when powered). */
public class CreeperEntity extends MonsterEntity {
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(CreeperEntity.class, DataSerializers.field_187198_h);
	private int fuse, droppedSkulls;

	public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) { super(type, world); }

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_187214_a(POWERED, false);
	}

	@Override
	protected void func_184651_r() {
		// Minecraft's creeper also swims and flees cats and ocelots; this stub gives it no such
		// goals.
		field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
		field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
		field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	public boolean func_70830_n() { return field_70180_af.func_187225_a(POWERED); }
	public boolean func_70650_aV() { return func_70830_n() && droppedSkulls < 1; }
	public void func_175493_co() { droppedSkulls++; }

	@Override
	public boolean func_70652_k(Entity target) { return true; }

	@Override
	public void func_70077_a(LightningBoltEntity bolt) {
		super.func_70077_a(bolt);
		field_70180_af.func_187227_b(POWERED, true);
	}

	@Override
	public void func_70071_h_() {
		LivingEntity target = func_70638_az();
		if (func_70089_S() && !field_70170_p.field_72995_K) {
			boolean close = target != null && func_70068_e(target) < 9.0D && func_70635_at().func_75522_a(target);
			// Minecraft keeps the fuse rising until the target is over 7 blocks off or unseen;
			// here it falls once the target is 3 blocks away.
			fuse = close ? fuse + 1 : Math.max(0, fuse - 1);
			if (fuse >= 30) {
				field_70729_aU = true;
				field_70170_p.func_217385_a(this, field_70165_t, field_70163_u, field_70161_v, func_70830_n() ? 6.0F : 3.0F,
						field_70170_p.mobGriefing ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);
				func_70106_y();
			}
		}
		super.func_70071_h_();
	}

	@Override protected SoundEvent func_184601_bQ(DamageSource s) { return SoundEvents.field_187570_aq; }
	@Override protected SoundEvent func_184615_bR() { return SoundEvents.field_187568_ap; }
}
