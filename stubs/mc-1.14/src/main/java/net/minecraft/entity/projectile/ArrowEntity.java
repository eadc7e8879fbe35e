// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
    public ArrowEntity(EntityType<? extends ArrowEntity> type, World world) { super(type, world); }
    public ArrowEntity(World world, LivingEntity shooter) { super(EntityType.ARROW, shooter, world); }

    @Override protected ItemStack func_184550_j() { return new ItemStack(Items.field_151032_g); }
}
