// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
	private final int maxStackSize, maxDamage;
	private final CreativeModeTab tab;

	public Item(Properties p) { maxStackSize = p.maxStackSize; maxDamage = p.maxDamage; tab = p.tab; }

	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

	/** Right-click on a living entity with this item (after the entity itself passed). */
	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** Forge's IForgeItem#canPerformAction. */
	public boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }

	public int getMaxStackSize() { return maxStackSize; }
	public int getMaxDamage() { return maxDamage; }
	public CreativeModeTab getItemCategory() { return tab; }

	@Override public Item m_5456_() { return this; }
	@Override public String toString() { return String.valueOf(getRegistryName()); }

	public static class Properties {
		int maxStackSize = 64, maxDamage;
		CreativeModeTab tab;

		public Properties m_41491_(CreativeModeTab tab) { this.tab = tab; return this; }
		/**
		 * Unlike the real Item.Properties, which throws when a durability is already set, this
		 * stub lets stacksTo overwrite the stack size of 1 that durability sets.
		 */
		public Properties stacksTo(int n) { maxStackSize = n; return this; }
		public Properties durability(int d) { maxDamage = d; maxStackSize = 1; return this; }
	}
}
