// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.projectile;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.util.*;

public class ProjectileHelper {
	public static AbstractArrowEntity func_221272_a(LivingEntity shooter, ItemStack arrowStack, float distanceFactor) {
		ArrowItem item = (ArrowItem) (arrowStack.func_77973_b() instanceof ArrowItem ? arrowStack.func_77973_b() : Items.field_151032_g);
		// Unlike the game, applies no potion effects from a tipped-arrow stack.
		AbstractArrowEntity arrow = item.func_200887_a(shooter.field_70170_p, arrowStack, shooter);
		arrow.func_190547_a(shooter, distanceFactor);
		return arrow;
	}

	public static Hand func_221274_a(LivingEntity living, Item item) {
		return living.func_184614_ca().func_77973_b() == item ? Hand.MAIN_HAND : Hand.OFF_HAND;
	}
}
