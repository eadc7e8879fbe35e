package com.ixdetor.lostworld.guis.widgets;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;

/**
 * A GnRSlot over an IItemHandler instead of a Container. Every read and write goes through the
 * handler; the empty container given to the Slot is never used.
 */
public class GnRSlotItemHandler extends GnRSlot {

    private static final Container EMPTY_CONTAINER = new SimpleContainer(0);

    private final IItemHandler itemHandler;
    private final int handlerIndex;

    public GnRSlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(EMPTY_CONTAINER, index, x, y);
        this.itemHandler = itemHandler;
        this.handlerIndex = index;
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack stack) {
        // An empty stack is never placed, whatever the handler says.
        if (stack.m_41619_())
            return false;
        return this.itemHandler.isItemValid(this.handlerIndex, stack);
    }

    @Override
    @NotNull
    public ItemStack m_7993_() {
        return this.itemHandler.getStackInSlot(this.handlerIndex);
    }

    /**
     * Writing needs a modifiable handler, as the entity hands wrapper is; any other handler
     * throws ClassCastException here.
     */
    @Override
    public void m_5852_(@NotNull ItemStack stack) {
        ((IItemHandlerModifiable) this.itemHandler).setStackInSlot(this.handlerIndex, stack);
        this.m_6654_();
    }

    @Override
    public int m_6641_() {
        return this.itemHandler.getSlotLimit(this.handlerIndex);
    }

    // The smaller of the handler's limit and the stack's own limit. For example, 64 and 16 give 16.
    @Override
    public int m_5866_(@NotNull ItemStack stack) {
        return Math.min(this.m_6641_(), stack.m_41741_());
    }

    // A simulated extract of one item tells whether anything could be taken.
    @Override
    public boolean m_8010_(Player playerIn) {
        return !this.itemHandler.extractItem(this.handlerIndex, 1, true).m_41619_();
    }

    @Override
    @NotNull
    public ItemStack m_6201_(int amount) {
        return this.itemHandler.extractItem(this.handlerIndex, amount, false);
    }
}
