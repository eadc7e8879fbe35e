// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world;

import net.minecraft.world.item.*;

public interface Container {
	int m_6643_();
	ItemStack m_8020_(int slot);
	void m_6836_(int slot, ItemStack stack);
	void m_6596_();

	default ItemStack m_7407_(int slot, int count) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_() || count <= 0) return ItemStack.f_41583_;
		ItemStack taken = s.split(count);
		m_6596_();
		return taken;
	}

	default int m_6893_() { return 64; }
}
