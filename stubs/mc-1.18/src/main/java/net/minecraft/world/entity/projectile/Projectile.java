// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void setOwner(Entity owner) {
		cachedOwner = owner;
		ownerUUID = owner == null ? null : owner.m_142081_();
	}
	public Entity getOwner() {
		// The real Projectile looks the UUID up only on a server level and drops a cached owner
		// that was removed; this stub does neither.
		if (cachedOwner == null && ownerUUID != null) cachedOwner = f_19853_.findByUUID(ownerUUID);
		return cachedOwner;
	}

	/** Sets the motion along (x, y, z) at the given speed, spread by the inaccuracy. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).normalize().add(f_19796_.nextGaussian() * 0.0075 * inaccuracy,
				f_19796_.nextGaussian() * 0.0075 * inaccuracy, f_19796_.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
		m_20256_(v);
		m_146922_((float) (Mth.m_14136_(v.f_82479_, v.f_82481_) * 180.0F / Math.PI));
		m_146926_((float) (Mth.m_14136_(v.f_82480_, v.horizontalDistance()) * 180.0F / Math.PI));
		f_19859_ = m_146908_();
		xRotO = m_146909_();
	}

	@Override protected void m_7380_(CompoundTag t) { if (ownerUUID != null) t.putUUID("Owner", ownerUUID); }
	@Override protected void m_7378_(CompoundTag t) { if (t.m_128441_("Owner")) ownerUUID = t.getUUID("Owner"); }
}
