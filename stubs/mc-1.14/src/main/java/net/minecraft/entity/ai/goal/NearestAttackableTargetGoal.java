// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;

import java.util.Comparator;
import java.util.EnumSet;

/** Now and then (1 in 10 ticks) picks the nearest suitable living entity of the class within follow range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected final int field_75308_c;
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
		super(mob, checkSight);
		this.field_75307_b = targetClass;
		this.field_75308_c = 10;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0) return false;
		double range = func_111175_f();
		// Minecraft finds players by distance alone; this stub searches a box only 4 blocks up and
		// down for every class.
		field_75309_a = field_75299_d.field_70170_p.func_217357_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range)).stream()
				.filter(this::isSuitable).filter(e -> field_75299_d.func_70068_e(e) <= range * range)
				.min(Comparator.comparingDouble(field_75299_d::func_70068_e)).orElse(null);
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
		super.func_75249_e();
	}
}
