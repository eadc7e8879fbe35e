// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/** An item handler over an entity's two hands: slot 0 main hand, slot 1 off hand. */
public class EntityHandsInvWrapper extends InvWrapper {
	public EntityHandsInvWrapper(LivingEntity entity) {
		super(new Container() {
			private EquipmentSlot slot(int i) { return i == 0 ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
			@Override public int m_6643_() { return 2; }
			@Override public ItemStack m_8020_(int i) { return entity.m_6844_(slot(i)); }
			@Override public void m_6836_(int i, ItemStack s) { entity.m_8061_(slot(i), s); }
			@Override public void m_6596_() { }
		});
	}
}
