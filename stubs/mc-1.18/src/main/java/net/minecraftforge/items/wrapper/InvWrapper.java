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
	/**
	 * Always true here, while Forge's InvWrapper asks the container's canPlaceItem.
	 */
	@Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

	@Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack in = getStackInSlot(slot);
		if (amount <= 0 || in.m_41619_()) return ItemStack.f_41583_;
		int n = Math.min(amount, in.m_41613_());
		ItemStack out = in.m_41777_();
		out.m_41764_(n);
		// Unlike Forge, this stub makes no setChanged call after extracting.
		if (!simulate) {
			ItemStack left = in.m_41777_();
			left.m_41774_(n);
			setStackInSlot(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
		}
		return out;
	}
}
