// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

/** An item handler over a Container's slots. */
public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) { this.inv = inv; }

	@Override public int getSlots() { return inv.m_6643_(); }
	@Override public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }
	@Override public void setStackInSlot(int slot, ItemStack stack) { inv.m_6836_(slot, stack); }
	@Override public int getSlotLimit(int slot) { return inv.m_6893_(); }
	@Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

	@Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_()) return ItemStack.f_41583_;
		ItemStack in = getStackInSlot(slot);
		int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
		if (!in.m_41619_() && !ItemStack.m_150942_(in, stack)) return stack;
		int room = limit - in.m_41613_();
		if (room <= 0) return stack;
		int n = Math.min(room, stack.m_41613_());
		if (!simulate) {
			ItemStack put = stack.m_41777_();
			put.m_41764_(in.m_41613_() + n);
			setStackInSlot(slot, put);
		}
		if (n == stack.m_41613_()) return ItemStack.f_41583_;
		ItemStack rest = stack.m_41777_();
		rest.m_41774_(n);
		return rest;
	}

	@Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack in = getStackInSlot(slot);
		if (amount <= 0 || in.m_41619_()) return ItemStack.f_41583_;
		int n = Math.min(amount, in.m_41613_());
		ItemStack out = in.m_41777_();
		out.m_41764_(n);
		if (!simulate) {
			ItemStack left = in.m_41777_();
			left.m_41774_(n);
			setStackInSlot(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
		}
		return out;
	}
}
