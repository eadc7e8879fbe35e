// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;

/** A lingering cloud: after its wait time it gives its effects to living entities inside it every 5 ticks. */
public class AreaEffectCloud extends Entity {
	private static final EntityDataAccessor<Float> DATA_RADIUS = SynchedEntityData.m_135353_(AreaEffectCloud.class, EntityDataSerializers.f_135029_);
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private int duration = 600, waitTime = 20;
	private float radiusOnUse, radiusPerTick;

	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) { super(type, level); }

	public AreaEffectCloud(Level level, double x, double y, double z) {
		this(standin.Vanilla.AREA_EFFECT_CLOUD, level);
		setPos(x, y, z);
	}

	@Override protected void m_8097_() { f_19804_.m_135372_(DATA_RADIUS, 3.0F); }

	public void m_19712_(float r) { f_19804_.m_135381_(DATA_RADIUS, r); }
	public float m_19743_() { return f_19804_.m_135370_(DATA_RADIUS); }
	public void m_19732_(float r) { radiusOnUse = r; }
	public void m_19738_(float r) { radiusPerTick = r; }
	public void m_19740_(int t) { waitTime = t; }
	public void m_19734_(int d) { duration = d; }
	public int m_19748_() { return duration; }
	public void m_19716_(MobEffectInstance e) { effects.add(e); }

	@Override public void m_8119_() {
		super.m_8119_();
		if (f_19853_.f_46443_) return;
		if (f_19797_ >= waitTime + duration) { m_146870_(); return; }
		if (f_19797_ < waitTime) return;
		float r = m_19743_() + radiusPerTick;
		if (r < 0.5F) { m_146870_(); return; }
		m_19712_(r);
		// With no victim list, an entity inside is dosed every 5 ticks; Minecraft waits a
		// reapplication delay per entity.
		if (f_19797_ % 5 == 0)
			for (LivingEntity e : f_19853_.m_45976_(LivingEntity.class, m_142469_().m_82377_(r, 0.5, r))) {
				double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_();
				if (dx * dx + dz * dz > r * r) continue;
				for (MobEffectInstance ef : effects) e.m_147207_(new MobEffectInstance(ef.getEffect(), ef.getDuration() / 4, ef.getAmplifier()), this);
				m_19712_(m_19743_() + radiusOnUse);
			}
	}

	/**
	 * Effects and radius changes are not saved, unlike in Minecraft.
	 */
	@Override protected void m_7380_(CompoundTag t) {
		t.m_128405_("Duration", duration);
		t.m_128405_("WaitTime", waitTime);
		t.putFloat("Radius", m_19743_());
	}
	@Override protected void m_7378_(CompoundTag t) {
		duration = t.m_128451_("Duration");
		waitTime = t.m_128451_("WaitTime");
		m_19712_(t.getFloat("Radius"));
	}
}
