// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

/** Strikes once: entities within 3 blocks get thunderHit; gone after a few ticks. */
public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

	@Override protected void m_8097_() { }

	@Override public void m_8119_() {
		super.m_8119_();
		if (f_19853_ instanceof ServerLevel level && f_19797_ == 1) {
			for (Entity e : level.m_45933_(this, m_142469_().m_82377_(3.0, 3.0, 3.0))) e.m_8038_(level, this);
		}
		if (f_19797_ >= 3 && !f_19853_.f_46443_) m_146870_();
	}

	@Override protected void m_7380_(CompoundTag t) { }
	@Override protected void m_7378_(CompoundTag t) { }
}
