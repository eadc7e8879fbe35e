// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.projectile;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.world.*;

public class ArrowEntity extends AbstractArrowEntity {
	public ArrowEntity(EntityType<? extends ArrowEntity> type, World world) { super(type, world); }
	public ArrowEntity(World world, LivingEntity shooter) { super(EntityType.ARROW, shooter, world); }

	/**
	 * Always a plain arrow, whereas the game returns a tipped arrow for potion arrows.
	 */
	@Override protected ItemStack func_184550_j() { return new ItemStack(Items.field_151032_g); }
}
