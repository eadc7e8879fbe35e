// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.entity.player.*;
import net.minecraft.entity.projectile.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class BowItem extends Item {
	public BowItem(Properties properties) { super(properties); }

	/** Shoots at full draw (the stand-in does not hold the use): the arrow item in the off hand, else the main hand, flies where the player looks; it is used up unless infinite. */
	@Override
	public ActionResultType func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack ammo = player.func_184592_cb().func_77973_b() instanceof ArrowItem ? player.func_184592_cb() : player.func_184614_ca();
		if (!(ammo.func_77973_b() instanceof ArrowItem)) return ActionResultType.FAIL;
		ArrowItem item = (ArrowItem) ammo.func_77973_b();
		boolean infinite = player.func_184812_l_() || item.isInfinite(ammo, player.func_184586_b(hand), player);
		if (!world.field_72995_K) {
			AbstractArrowEntity arrow = customeArrow(item.func_200887_a(world, ammo, player));
			net.minecraft.util.math.Vec3d look = player.func_70040_Z();
			arrow.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 3.0F, 1.0F);
			if (infinite) arrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
			world.func_217376_c(arrow);
			if (!infinite) ammo.func_190918_g(1);
		}
		return ActionResultType.SUCCESS;
	}

	/** Forge's hook for bows that change the arrow they shoot; a plain bow keeps it. */
	public AbstractArrowEntity customeArrow(AbstractArrowEntity arrow) { return arrow; }
}
