// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** Rises for its lifetime, then bursts (a rocket without stars does no harm). */
public class FireworkRocketEntity extends Projectile {
	private static final EntityDataAccessor<ItemStack> DATA_ID_FIREWORKS_ITEM = SynchedEntityData.m_135353_(FireworkRocketEntity.class, EntityDataSerializers.ITEM_STACK);
	private int life, lifetime;

	public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) { super(type, level); }

	public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(standin.Vanilla.FIREWORK_ROCKET, level);
		setPos(x, y, z);
		f_19804_.m_135381_(DATA_ID_FIREWORKS_ITEM, stack.m_41777_());
		m_20256_(new Vec3(f_19796_.nextGaussian() * 0.001, 0.05, f_19796_.nextGaussian() * 0.001));
		// Lifetime ignores the stack's Flight value here, so it is always 10 to 21 ticks;
		// Minecraft uses ten times one plus Flight.
		lifetime = 10 + f_19796_.nextInt(6) + f_19796_.nextInt(7);
	}

	@Override protected void m_8097_() { f_19804_.m_135372_(DATA_ID_FIREWORKS_ITEM, ItemStack.f_41583_); }

	@Override public void m_8119_() {
		super.m_8119_();
		if (f_19853_.f_46443_) return;
		Vec3 v = getDeltaMovement().multiply(1.15, 1.0, 1.15).add(0, 0.04, 0);
		m_20256_(v);
		setPos(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
		if (++life > lifetime) {
			f_19853_.logEvent("firework #" + m_142049_() + " burst at " + m_20182_());
			m_146870_();
		}
	}

	@Override protected void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128405_("Life", life); t.m_128405_("LifeTime", lifetime); }
	@Override protected void m_7378_(CompoundTag t) { super.m_7378_(t); life = t.m_128451_("Life"); lifetime = t.m_128451_("LifeTime"); }
}
