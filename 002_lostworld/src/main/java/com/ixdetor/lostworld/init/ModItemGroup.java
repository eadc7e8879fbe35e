package com.ixdetor.lostworld.init;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The creative tab holding every mod item.
 */
public class ModItemGroup extends ItemGroup {

	/**
	 * The label "lostworld" gives the lang key itemGroup.lostworld.
	 */
	public static final ItemGroup MOD_ITEM_GROUP = new ModItemGroup("lostworld");

	private ModItemGroup(String label) {
		super(label);
	}

	/**
	 * Called only when the tab is drawn, after the object holders are filled.
	 */
	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(ModItems.ITEM_PLAYER_DECOY_ZOMBIE);
	}
}
