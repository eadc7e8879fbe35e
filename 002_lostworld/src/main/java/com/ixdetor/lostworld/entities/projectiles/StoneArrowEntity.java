/*
 * Defines the stone arrow projectile on top of AbstractArrowEntity. Its entity type comes from
 * ModEntities.STONE_ARROW_ENTITY, func_184550_j yields an ITEM_STONE_ARROW stack, and
 * func_213297_N builds its spawn packet through Forge's NetworkHooks.
 */
package com.ixdetor.lostworld.entities.projectiles;

import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.init.ModItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class StoneArrowEntity extends AbstractArrowEntity {
	public static final String name = "stone_arrow_entity";

    /**
     * Matches the (type, world) factory that ModEntities passes to its builder as
     * StoneArrowEntity::new.
     */
    public StoneArrowEntity(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
    	super(type, worldIn);
    }

    public StoneArrowEntity(World worldIn, double x, double y, double z) {
    	super(ModEntities.STONE_ARROW_ENTITY, x, y, z, worldIn);
    }

    public StoneArrowEntity(World worldIn, LivingEntity shooter) {
        super(ModEntities.STONE_ARROW_ENTITY, shooter, worldIn);
    }

    @Override
    protected ItemStack func_184550_j() {
    	// Builds a new stack on every call, so no two callers share one instance.
    	return new ItemStack(ModItems.ITEM_STONE_ARROW);
    }
    
	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
