// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
	protected static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135027_);
	protected static final EntityDataAccessor<java.util.Optional<UUID>> DATA_OWNERUUID_ID = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.OPTIONAL_UUID);

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	@Override protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
		f_19804_.m_135372_(DATA_OWNERUUID_ID, java.util.Optional.empty());
	}

	public boolean m_21824_() { return (f_19804_.m_135370_(DATA_FLAGS_ID) & 4) != 0; }
	public void setTame(boolean tame) {
		byte b = f_19804_.m_135370_(DATA_FLAGS_ID);
		f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (tame ? b | 4 : b & -5));
	}
	public UUID getOwnerUUID() { return f_19804_.m_135370_(DATA_OWNERUUID_ID).orElse(null); }
	public void setOwnerUUID(UUID id) { f_19804_.m_135381_(DATA_OWNERUUID_ID, java.util.Optional.ofNullable(id)); }
	public LivingEntity getOwner() {
		UUID id = getOwnerUUID();
		return id == null ? null : f_19853_.getPlayerByUUID(id);
	}
	/**
	 * Minecraft triggers the tame-animal advancement for a server player here; this stub logs to
	 * the level instead.
	 */
	public void m_21828_(Player p) {
		setTame(true);
		setOwnerUUID(p.m_142081_());
		f_19853_.logEvent("#" + m_142049_() + " " + m_6095_() + " tamed by #" + p.m_142049_());
	}
	public boolean m_21830_(LivingEntity e) { return e != null && e.m_142081_().equals(getOwnerUUID()); }
	@Override public boolean m_6573_(Player p) { return !m_21523_(); }
	@Override protected boolean removeWhenFarAway() { return !m_21824_(); }

	/**
	 * Minecraft also saves the Sitting flag here and reads it back; this stub writes only the
	 * owner.
	 */
	@Override protected void m_7380_(CompoundTag t) {
		super.m_7380_(t);
		if (getOwnerUUID() != null) t.putUUID("Owner", getOwnerUUID());
	}
	@Override protected void m_7378_(CompoundTag t) {
		super.m_7378_(t);
		if (t.m_128441_("Owner")) { setOwnerUUID(t.getUUID("Owner")); setTame(true); }
	}
}
