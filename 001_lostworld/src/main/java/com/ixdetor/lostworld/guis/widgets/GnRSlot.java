package com.ixdetor.lostworld.guis.widgets;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;

/**
 * Just a Slot that can be switched off, so a screen can hide it behind another page
 */
public class GnRSlot extends Slot {

    /**
     * Read on every isActive call, so the screen can flip it at any time. An inactive slot is
     * neither drawn nor clickable.
     */
    public boolean active = true;

    public GnRSlot(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean m_6659_() {
        return this.active;
    }
}
