// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

/** Slots 0-8 hotbar, 9-35 main, 36-39 armour, 40 offhand. */
public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public final Player f_35978_;
	public int selected;

	public Inventory(Player player) { f_35978_ = player; }

	public ItemStack getSelected() { return items.get(selected); }

	@Override public int m_6643_() { return 41; }
	@Override public ItemStack m_8020_(int i) {
		return i < 36 ? items.get(i) : i < 40 ? armor.get(i - 36) : offhand.get(0);
	}
	@Override public void m_6836_(int i, ItemStack s) {
		if (i < 36) items.set(i, s); else if (i < 40) armor.set(i - 36, s); else offhand.set(0, s);
	}
	@Override public void m_6596_() { }

	/** Merges into matching stacks, then fills empty slots; what does not fit stays in the given stack. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
				ItemStack s = items.get(i);
				if (pass == 0 && !s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41753_()) {
					int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
					s.grow(n);
					stack.m_41774_(n);
				} else if (pass == 1 && s.m_41619_()) {
					items.set(i, stack.split(stack.m_41613_()));
				}
			}
		return stack.m_41619_();
	}

	/** Copies every slot from another inventory (the server's, when the client twin is brought up to date). */
	public void copyFrom(Inventory o) {
		for (int i = 0; i < m_6643_(); i++) m_6836_(i, o.m_8020_(i).m_41777_());
		selected = o.selected;
	}
}
