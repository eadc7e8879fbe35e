// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(ItemEntity.class, EntityDataSerializers.ITEM_STACK);
	private int age, pickupDelay;
	private UUID thrower;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		setPos(x, y, z);
		m_19915_(f_19796_.nextFloat() * 360.0F, 0.0F);
		m_20256_(new net.minecraft.world.phys.Vec3(f_19796_.nextDouble() * 0.2 - 0.1, 0.2, f_19796_.nextDouble() * 0.2 - 0.1));
		m_32045_(stack);
	}

	@Override protected void m_8097_() { f_19804_.m_135372_(DATA_ITEM, ItemStack.f_41583_); }

	public ItemStack m_32055_() { return f_19804_.m_135370_(DATA_ITEM); }
	public void m_32045_(ItemStack s) { f_19804_.m_135381_(DATA_ITEM, s); }
	public void m_32010_(int delay) { pickupDelay = delay; }
	public void setDefaultPickUpDelay() { pickupDelay = 10; }
	public boolean m_32063_() { return pickupDelay > 0; }
	public void m_32052_(UUID id) { thrower = id; }

	/** Falls to the ground; despawns after 6000 ticks or once emptied. */
	@Override public void m_8119_() {
		super.m_8119_();
		if (m_32055_().m_41619_()) { m_146870_(); return; }
		if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
		if (f_19853_.f_46443_) return;
		net.minecraft.world.phys.Vec3 v = getDeltaMovement();
		move(v);
		v = getDeltaMovement();
		// Unlike the game, ground friction is a flat halving of horizontal speed, and items
		// neither float in water nor merge with nearby stacks.
		m_20256_(onGround ? new net.minecraft.world.phys.Vec3(v.f_82479_ * 0.5, 0, v.f_82481_ * 0.5) : v.add(0, -0.04, 0).scale(0.98));
		if (++age >= 6000) m_146870_();
	}

	@Override public void playerTouch(Player p) {
		if (f_19853_.f_46443_ || pickupDelay > 0) return;
		ItemStack s = m_32055_();
		int before = s.m_41613_();
		if (p.m_150109_().add(s)) {
			m_5496_(SoundEvents.ITEM_PICKUP, 0.2F, 1.0F);
			f_19853_.logEvent("#" + p.m_142049_() + " picked up " + before + " " + s.m_41720_());
			m_146870_();
		}
	}

	@Override protected void m_7380_(CompoundTag t) {
		t.m_128376_("Age", (short) age);
		t.m_128376_("PickupDelay", (short) pickupDelay);
		if (thrower != null) t.putUUID("Thrower", thrower);
		if (!m_32055_().m_41619_()) t.m_128365_("Item", m_32055_().m_41739_(new CompoundTag()));
	}
	@Override protected void m_7378_(CompoundTag t) {
		age = t.m_128448_("Age");
		pickupDelay = t.m_128448_("PickupDelay");
		if (t.m_128441_("Thrower")) thrower = t.getUUID("Thrower");
		m_32045_(ItemStack.m_41712_(t.m_128469_("Item")));
	}
}
