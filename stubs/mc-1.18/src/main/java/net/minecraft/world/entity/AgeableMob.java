// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends PathfinderMob {
	private static final EntityDataAccessor<Boolean> DATA_BABY_ID = SynchedEntityData.m_135353_(AgeableMob.class, EntityDataSerializers.f_135035_);
	protected int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

	@Override protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(DATA_BABY_ID, false);
	}

	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob other);

	public int getAge() { return f_19853_.f_46443_ ? (f_19804_.m_135370_(DATA_BABY_ID) ? -1 : 1) : age; }
	/**
	 * Minecraft also calls ageBoundaryReached when the sign of age changes; this stub does not.
	 */
	public void m_146762_(int a) {
		age = a;
		f_19804_.m_135381_(DATA_BABY_ID, a < 0);
	}
	public void setBaby(boolean b) { m_146762_(b ? -24000 : 0); }
	@Override public boolean m_6162_() { return getAge() < 0; }

	@Override public void m_8107_() {
		super.m_8107_();
		if (m_6084_() && !f_19853_.f_46443_) {
			if (age < 0) m_146762_(age + 1);
			else if (age > 0) m_146762_(age - 1);
		}
	}

	/**
	 * Only Age is saved; Minecraft also stores ForcedAge.
	 */
	@Override protected void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128405_("Age", age); }
	@Override protected void m_7378_(CompoundTag t) { super.m_7378_(t); m_146762_(t.m_128451_("Age")); }
}
