// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.math.*;

import java.util.Comparator;
import java.util.EnumSet;

/** Runs away from the nearest visible entity of the class within the distance: fast when it is close, slower when farther. */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity field_75380_a;
	private final Class<T> avoidClass;
	private final float avoidDistance;
	private final double farSpeed, nearSpeed;
	protected T field_75376_d;

	public AvoidEntityGoal(CreatureEntity creature, Class<T> avoidClass, float avoidDistance, double farSpeed, double nearSpeed) {
		this.field_75380_a = creature; this.avoidClass = avoidClass; this.avoidDistance = avoidDistance; this.farSpeed = farSpeed; this.nearSpeed = nearSpeed;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		field_75376_d = field_75380_a.field_70170_p.func_217357_a(avoidClass, field_75380_a.func_174813_aQ().func_72314_b(avoidDistance, 3.0D, avoidDistance)).stream()
				.filter(e -> e.func_70089_S() && !(e instanceof PlayerEntity && ((PlayerEntity) e).func_184812_l_()))
				.filter(e -> field_75380_a.func_70068_e(e) <= avoidDistance * avoidDistance && field_75380_a.func_70635_at().func_75522_a(e))
				.min(Comparator.comparingDouble(field_75380_a::func_70068_e)).orElse(null);
		if (field_75376_d == null) return false;
		// Minecraft picks a random reachable spot up to 16 blocks away that is farther from the
		// entity, whereas this stub always aims 8 blocks straight away from it.
		Vec3d away = new Vec3d(field_75380_a.field_70165_t - field_75376_d.field_70165_t, 0, field_75380_a.field_70161_v - field_75376_d.field_70161_v).func_72432_b().func_186678_a(8.0D);
		return field_75380_a.func_70661_as().func_75492_a(field_75380_a.field_70165_t + away.field_72450_a, field_75380_a.field_70163_u, field_75380_a.field_70161_v + away.field_72449_c, farSpeed);
	}

	@Override
	public boolean func_75253_b() { return !field_75380_a.func_70661_as().func_75500_f(); }

	@Override
	public void func_75251_c() { field_75376_d = null; }

	@Override
	public void func_75246_d() {
		field_75380_a.func_70661_as().func_75489_a(field_75380_a.func_70068_e(field_75376_d) < 49.0D ? nearSpeed : farSpeed);
	}
}
