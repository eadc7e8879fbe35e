/*
 * Builds a menu joining two slots backed by a miniant entity's item handler with the player's main
 * and hotbar slots, and moves stacks between the two groups; m_7648_ depends on the slot order set
 * in the constructor.
 */
package com.ixdetor.lostworld.containers;

import com.ixdetor.lostworld.entities.LWMiniantEntity;
import com.ixdetor.lostworld.guis.widgets.GnRSlot;
import com.ixdetor.lostworld.guis.widgets.GnRSlotItemHandler;
import com.ixdetor.lostworld.init.ModContainers;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

@SuppressWarnings("unused")
public class MiniantContainer extends AbstractContainerMenu {

	public final static String name = "miniantcontainer";

	private final IItemHandler antItemHandler;
	private final LWMiniantEntity antEntity;

	/**
	 * Player slot index j + i * 9 + 9 runs 9 to 35; for example i = 1, j = 2 gives index 20 at x
	 * 44, y 102, and hotbar indexes 0 to 8 sit at y 142.
	 */
	public MiniantContainer(int containerId, Inventory playerInventory, LWMiniantEntity antEntityIn) {

		super(ModContainers.MINIANT_CONTAINER.get(), containerId);

		this.antItemHandler = antEntityIn.handsInvWrapper;
		this.antEntity = antEntityIn;

        // m_7648_ treats menu indexes below the handler's slot count as the ant's, so these are
        // passed to m_38897_ before any player slot.
        this.m_38897_(new GnRSlotItemHandler(antItemHandler, 0, 8, 20));
        this.m_38897_(new GnRSlotItemHandler(antItemHandler, 1, 26, 20));

        // Main inv
		for (int i = 0; i < 3; ++i)
			for (int j = 0; j < 9; ++j)
				this.m_38897_(new GnRSlot(playerInventory,j + i * 9 + 9, 8 + j * 18, 102 + i * 18 - 18));

		// HotBar
		for (int i = 0; i < 9; ++i)
			this.m_38897_(new GnRSlot(playerInventory, i, 8 + i * 18, 142));

	}


	public LWMiniantEntity getEntity() {
		return this.antEntity;
	}

	@Override
	public boolean m_6875_(Player playerIn)
	{
		// The menu holds only while m_6084_ is true for the entity and it is under 8 away by
		// m_20270_.
		return this.antEntity.m_6084_() && this.antEntity.m_20270_(playerIn) < 8.0F;
	}

	@Override
	protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		return super.m_38903_(stack, startIndex, endIndex, reverseDirection);
	}

	@Override
	public void m_150399_(int slotId, int dragType, ClickType clickTypeIn, Player player) {
        super.m_150399_(slotId, dragType, clickTypeIn, player);
	}

    @Override
    public ItemStack m_7648_(Player playerIn, int index)
    {
    	ItemStack retStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot.m_6657_())
        {
            ItemStack clickStack = slot.m_7993_();
            // The copy keeps the slot's original contents for the return value while clickStack
            // shrinks.
            retStack = clickStack.m_41777_();
            int size = this.antItemHandler.getSlots();
            // Ant slots push into the player range from its end; player slots push into the ant
            // range from its start.
            if (index < size)
            {
                if (!this.m_38903_(clickStack, size, this.f_38839_.size(), true))
                {
                    return ItemStack.f_41583_;
                }
            }
            else if (!this.m_38903_(clickStack, 0, size, false))
            {
                return ItemStack.f_41583_;
            }

            // An emptied stack is swapped for f_41583_; a partly moved one gets m_6654_.
            if (clickStack.m_41619_())
            {
                slot.m_5852_(ItemStack.f_41583_);
            }
            else
            {
                slot.m_6654_();
            }
        }

        return retStack;
    }

}
