// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity;

import net.minecraft.nbt.*;
import net.minecraft.network.datasync.*;
import net.minecraft.potion.*;
import net.minecraft.world.*;

import java.util.ArrayList;
import java.util.List;

/** A lingering cloud: after its wait time, every 5 ticks it gives its effects to living entities within its radius. */
public class AreaEffectCloudEntity extends Entity {
	private static final DataParameter<Float> RADIUS = EntityDataManager.func_187226_a(AreaEffectCloudEntity.class, DataSerializers.field_187193_c);
	private final List<EffectInstance> effects = new ArrayList<>();
	private int duration = 600, waitTime = 20;
	private float radiusOnUse, radiusPerTick;

	public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World world) { super(type, world); }

	public AreaEffectCloudEntity(World world, double x, double y, double z) {
		this(EntityType.AREA_EFFECT_CLOUD, world);
		func_70107_b(x, y, z);
	}

	@Override protected void func_70088_a() { field_70180_af.func_187214_a(RADIUS, 0.5F); }

	public void func_184483_a(float radius) { field_70180_af.func_187227_b(RADIUS, radius); }
	public float func_184490_j() { return field_70180_af.func_187225_a(RADIUS); }
	public void func_184495_b(float r) { radiusOnUse = r; }
	public void func_184485_d(int t) { waitTime = t; }
	public void func_184486_b(int d) { duration = d; }
	public int func_184489_o() { return duration; }
	public void func_184487_c(float r) { radiusPerTick = r; }
	public void func_184496_a(EffectInstance e) { effects.add(e); }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p.field_72995_K) return;
		if (field_70173_aa >= waitTime + duration) { func_70106_y(); return; }
		float radius = func_184490_j();
		if (field_70173_aa >= waitTime) radius += radiusPerTick;
		// Removes a cloud below 0.5 even when nothing grew it; the game checks only after a
		// non-zero per-tick change.
		if (radius < 0.5F) { func_70106_y(); return; }
		func_184483_a(radius);
		if (field_70173_aa >= waitTime && field_70173_aa % 5 == 0) {
			// Without the game's reapplication delay, an entity inside is dosed every 5 ticks.
			for (LivingEntity e : field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ().func_72314_b(radius, 1.0D, radius))) {
				double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
				if (dx * dx + dz * dz > radius * radius) continue;
				effects.forEach(fx -> e.func_195064_c(new EffectInstance(fx)));
				radius += radiusOnUse;
				func_184483_a(radius);
				if (radius < 0.5F) { func_70106_y(); return; }
			}
		}
	}

	@Override
	protected void func_213281_b(CompoundNBT c) {
		// Age and effects are not saved here, unlike the game.
		c.func_74768_a("Duration", duration);
		c.func_74768_a("WaitTime", waitTime);
		c.func_74776_a("Radius", func_184490_j());
		c.func_74776_a("RadiusOnUse", radiusOnUse);
		c.func_74776_a("RadiusPerTick", radiusPerTick);
	}

	@Override
	protected void func_70037_a(CompoundNBT c) {
		duration = c.func_74762_e("Duration");
		waitTime = c.func_74762_e("WaitTime");
		func_184483_a(c.func_74760_g("Radius"));
		radiusOnUse = c.func_74760_g("RadiusOnUse");
		radiusPerTick = c.func_74760_g("RadiusPerTick");
	}
}
