// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.util.*;

import java.util.EnumSet;

/** Walks to the target and hits it when in reach, once every 20 ticks. */
public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b;
	private final double speed;
	private final boolean longMemory;
	protected int field_75439_d;
	private int delayCounter;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speed = speed;
		this.longMemory = useLongMemory;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = field_75441_b.func_70638_az();
		// Minecraft only computes a path here and also accepts a target already in reach; this
		// stub starts moving at once and needs a path.
		return target != null && target.func_70089_S() && field_75441_b.func_70661_as().func_75497_a(target, speed);
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null || !target.func_70089_S()) return false;
		// Unlike Minecraft, this never gives up on a creative or spectator player.
		return longMemory || !field_75441_b.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speed);
		field_75441_b.func_213395_q(true);
		delayCounter = 0;
	}

	@Override
	public void func_75251_c() {
		field_75441_b.func_213395_q(false);
		field_75441_b.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null) return;
		field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		if (--delayCounter <= 0) {
			delayCounter = 4 + field_75441_b.func_70681_au().nextInt(7);
			field_75441_b.func_70661_as().func_75497_a(target, speed);
		}
		field_75439_d = Math.max(field_75439_d - 1, 0);
		func_190102_a(target, field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v));
	}

	protected void func_190102_a(LivingEntity target, double distSq) {
		if (distSq <= func_179512_a(target) && field_75439_d <= 0) {
			field_75439_d = 20;
			field_75441_b.func_184609_a(Hand.MAIN_HAND);
			field_75441_b.func_70652_k(target);
		}
	}

	protected double func_179512_a(LivingEntity target) {
		return field_75441_b.func_213311_cf() * 2.0F * field_75441_b.func_213311_cf() * 2.0F + target.func_213311_cf();
	}
}
