// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

/** Enchantments sit in the stack tag as a list "Enchantments" of {id, lvl}, as in the game. */
public class EnchantmentHelper {
	public static int m_44843_(Enchantment e, ItemStack stack) {
		if (stack.m_41619_() || stack.getTag() == null) return 0;
		for (Object o : stack.getTag().getList("Enchantments"))
			if (o instanceof CompoundTag t && e.id.equals(t.getString("id"))) return t.m_128448_("lvl");
		return 0;
	}

	public static boolean m_44924_(ItemStack stack) { return m_44843_(Enchantments.VANISHING_CURSE, stack) > 0; }
}
