// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.entity.monster.*;
import net.minecraft.item.*;

import java.util.EnumSet;

/** With a bow in the main hand: keeps within range of the target, draws for 20 ticks while it sees it, shoots, then waits the cooldown. */
public class RangedBowAttackGoal<T extends MonsterEntity & IRangedAttackMob> extends Goal {
	private final T entity;
	private final double moveSpeed;
	private int attackCooldown;
	private final float maxAttackDistance;
	private int attackTime = -1, seeTime, drawTicks;

	public RangedBowAttackGoal(T mob, double moveSpeed, int attackCooldown, float maxAttackDistance) {
		this.entity = mob; this.moveSpeed = moveSpeed; this.attackCooldown = attackCooldown; this.maxAttackDistance = maxAttackDistance * maxAttackDistance;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public void func_189428_b(int cooldown) { attackCooldown = cooldown; }

	protected boolean func_188498_f() { return entity.func_184614_ca().func_77973_b() instanceof BowItem; }

	@Override public boolean func_75250_a() { return entity.func_70638_az() != null && func_188498_f(); }
	@Override public boolean func_75253_b() { return (func_75250_a() || !entity.func_70661_as().func_75500_f()) && func_188498_f(); }

	@Override public void func_75249_e() { entity.func_213395_q(true); }

	@Override
	public void func_75251_c() {
		entity.func_213395_q(false);
		seeTime = 0;
		drawTicks = 0;
		attackTime = -1;
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = entity.func_70638_az();
		if (target == null) return;
		double dist = entity.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
		boolean sees = entity.func_70635_at().func_75522_a(target);
		seeTime = sees ? Math.max(seeTime, 0) + 1 : Math.min(seeTime, 0) - 1;
		// Minecraft's goal strafes around the target once in range; this one stands still.
		if (dist <= maxAttackDistance && seeTime >= 20) entity.func_70661_as().func_75499_g();
		else entity.func_70661_as().func_75497_a(target, moveSpeed);
		entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		if (drawTicks > 0) {
			if (!sees && seeTime < -60) drawTicks = 0;
			else if (sees && ++drawTicks >= 21) {
				drawTicks = 0;
				// Minecraft passes the bow's draw strength and draws by using the bow in hand;
				// this stub counts ticks itself and always passes 1.0.
				entity.func_82196_d(target, 1.0F);
				attackTime = attackCooldown;
			}
		} else if (--attackTime <= 0 && seeTime >= -60) {
			drawTicks = 1;
		}
	}
}
