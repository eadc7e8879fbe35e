// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.create();
	public final int f_38840_;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.menuType = type; this.f_38840_ = containerId; }

	public MenuType<?> m_6772_() { return menuType; }
	public abstract boolean m_6875_(Player p);
	public ItemStack m_7648_(Player p, int index) { return ItemStack.f_41583_; }
	public ItemStack getCarried() { return carried; }
	public void setCarried(ItemStack s) { carried = s; }

	protected Slot m_38897_(Slot s) {
		s.index = f_38839_.size();
		f_38839_.add(s);
		return s;
	}

	/** Left (0) or right (1) click with PICKUP takes, puts or swaps with the carried stack; QUICK_MOVE shift-moves. */
	public void m_150399_(int slotId, int button, ClickType type, Player p) {
		// Ids outside the slot list, such as -999, do nothing here, whereas Minecraft drops the
		// carried stack on a click outside the window.
		if (slotId < 0 || slotId >= f_38839_.size()) return;
		Slot slot = f_38839_.get(slotId);
		if (type == ClickType.QUICK_MOVE) {
			if (slot.m_8010_(p)) for (ItemStack s = m_7648_(p, slotId); !s.m_41619_() && ItemStack.m_150942_(slot.m_7993_(), s); s = m_7648_(p, slotId)) { }
			return;
		}
		// SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL are ignored here, though Minecraft
		// handles each of them.
		if (type != ClickType.PICKUP) return;
		ItemStack inSlot = slot.m_7993_();
		if (inSlot.m_41619_()) {
			if (!carried.m_41619_() && slot.m_5857_(carried)) {
				int n = button == 0 ? carried.m_41613_() : 1;
				slot.m_5852_(carried.split(Math.min(n, slot.m_5866_(carried))));
			}
		} else if (slot.m_8010_(p)) {
			if (carried.m_41619_()) {
				int n = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
				carried = slot.m_6201_(n);
			} else if (slot.m_5857_(carried)) {
				if (ItemStack.m_150942_(inSlot, carried)) {
					int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried) - inSlot.m_41613_());
					inSlot.grow(n);
					carried.m_41774_(n);
					slot.m_6654_();
				} else if (carried.m_41613_() <= slot.m_5866_(carried)) {
					ItemStack taken = inSlot;
					slot.m_5852_(carried);
					carried = taken;
				}
			}
		}
		if (carried.m_41619_()) carried = ItemStack.f_41583_;
	}

	/** Merges the stack into slots [start, end), stacking first and then filling empty ones. */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				ItemStack in = slot.m_7993_();
				if (pass == 0 && stack.m_41753_() && !in.m_41619_() && ItemStack.m_150942_(stack, in)) {
					int n = Math.min(stack.m_41613_(), Math.min(slot.m_5866_(in), stack.m_41741_()) - in.m_41613_());
					if (n > 0) { in.grow(n); stack.m_41774_(n); slot.m_6654_(); moved = true; }
				} else if (pass == 1 && in.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.split(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
					moved = true;
				}
			}
		return moved;
	}
}
