// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemLike[] items;

	private Ingredient(ItemLike[] items) { this.items = items; }

	public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

	@Override public boolean test(ItemStack s) {
		// Unlike Minecraft, an ingredient with no items rejects empty stacks here.
		return s != null && !s.m_41619_() && Arrays.stream(items).anyMatch(i -> i.m_5456_() == s.m_41720_());
	}
}
