// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;

import java.util.Comparator;
import java.util.EnumSet;

/** Now and then looks at the nearest entity of the class within the distance, for 40 to 80 ticks. */
public class LookAtGoal extends Goal {
	protected final MobEntity field_75332_b;
	protected final Class<? extends LivingEntity> field_75329_f;
	protected final float field_75333_c, field_75331_e;
	protected Entity field_75334_a;
	private int lookTime;

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchClass, float maxDistance) { this(mob, watchClass, maxDistance, 0.02F); }

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchClass, float maxDistance, float chance) {
		this.field_75332_b = mob; this.field_75329_f = watchClass; this.field_75333_c = maxDistance; this.field_75331_e = chance;
		func_220684_a(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75332_b.func_70681_au().nextFloat() >= field_75331_e) return false;
		// This stub keeps the attack target when there is one; Minecraft 1.14.4 assigns it but
		// then always overwrites it with the result of the nearest-entity search.
		if (field_75332_b.func_70638_az() != null) field_75334_a = field_75332_b.func_70638_az();
		else field_75334_a = field_75332_b.field_70170_p.func_217357_a(field_75329_f, field_75332_b.func_174813_aQ().func_72314_b(field_75333_c, 3.0D, field_75333_c)).stream()
				.filter(e -> e != field_75332_b && e.func_70089_S() && field_75332_b.func_70068_e(e) <= field_75333_c * field_75333_c)
				.min(Comparator.comparingDouble(field_75332_b::func_70068_e)).orElse(null);
		return field_75334_a != null;
	}

	@Override
	public boolean func_75253_b() {
		return field_75334_a.func_70089_S() && field_75332_b.func_70068_e(field_75334_a) <= field_75333_c * field_75333_c && lookTime > 0;
	}

	@Override
	public void func_75249_e() { lookTime = 40 + field_75332_b.func_70681_au().nextInt(40); }

	@Override
	public void func_75251_c() { field_75334_a = null; }

	@Override
	public void func_75246_d() {
		field_75332_b.func_70671_ap().func_75651_a(field_75334_a, field_75332_b.func_184649_cE(), field_75332_b.func_70646_bf());
		lookTime--;
	}
}
