// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.enchantment;

import net.minecraft.item.*;

public class EnchantmentHelper {
	/** The level stored in the stack's tag, under Enchantments.&lt;name&gt;; 0 when absent. */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b() || stack.func_77978_p() == null) return 0;
		return stack.func_77978_p().func_74775_l("Enchantments").func_74762_e(enchantment.getName());
	}
}
