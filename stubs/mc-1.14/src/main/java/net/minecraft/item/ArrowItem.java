// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.enchantment.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.entity.projectile.*;
import net.minecraft.world.*;

public class ArrowItem extends Item {
	public ArrowItem(Properties properties) { super(properties); }

	/**
	 * Ignores the stack, whereas the game copies its potion effects onto the arrow.
	 */
	public AbstractArrowEntity func_200887_a(World world, ItemStack stack, LivingEntity shooter) { return new ArrowEntity(world, shooter); }

	public boolean isInfinite(ItemStack stack, ItemStack bow, PlayerEntity player) {
		return EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow) > 0 && getClass() == ArrowItem.class;
	}
}
