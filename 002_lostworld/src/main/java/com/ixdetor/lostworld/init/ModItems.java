/*
 * Gives static access to registered items. Once registration has run, Forge's ObjectHolder fills
 * each null field with the object registered in the lostworld namespace under the field's name in
 * lower case.
 */
package com.ixdetor.lostworld.init;

import com.ixdetor.lostworld.items.PlayerDecoyItem;

import net.minecraft.item.Item;
import net.minecraft.item.WallOrFloorItem;
import net.minecraftforge.registries.ObjectHolder;

// Holds references to the registered mod items
@ObjectHolder("lostworld")
public class ModItems {

	public static final Item HL_DECOY_ENTITY_EGG = null;

	public static final PlayerDecoyItem ITEM_PLAYER_DECOY_ZOMBIE = null;
	public static final PlayerDecoyItem ITEM_PLAYER_DECOY_PLAYER = null;

	public static final PlayerDecoyItem ITEM_PLAYER_DECOY_SKELETON = null;
	public static final PlayerDecoyItem ITEM_PLAYER_DECOY_CREEPER = null;

	public static final WallOrFloorItem LOST_TORCH_ITEM = null;
	/**
	 * StoneArrowEntity reads this when it builds its item stack.
	 */
	public static final Item ITEM_STONE_ARROW = null;

}
