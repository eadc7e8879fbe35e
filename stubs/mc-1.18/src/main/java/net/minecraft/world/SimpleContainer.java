// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;
	private final List<ContainerListener> listeners = new ArrayList<>();

	public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }

	public void m_19164_(ContainerListener l) { listeners.add(l); }
	public void m_19181_(ContainerListener l) { listeners.remove(l); }

	@Override public int m_6643_() { return items.size(); }
	@Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
	@Override public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
		if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
		m_6596_();
	}
	@Override public void m_6596_() { for (ContainerListener l : new ArrayList<>(listeners)) l.m_5757_(this); }

	@Override public String toString() { return items.toString(); }
}
