/*
 * Defines an arrow projectile tied to the mod's stone-arrow item, which can be built from an
 * entity type, from world coordinates or from a shooting living entity.
 */
package com.ixdetor.lostworld.entities.projectiles;

import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.init.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LWStoneArrowEntity extends AbstractArrow {

    public static final String name = "lwstone_arrow_entity";

    private final Item referenceItem;
    public static final float damage = 2.0f;

    /**
     * Every constructor looks up the stone-arrow item through ModItems and stores it, so the item
     * is fixed for the arrow's whole life.
     */
    public LWStoneArrowEntity(final EntityType<? extends AbstractArrow> entityType, final Level level) {
        super(entityType, level);
        referenceItem = ModItems.LWSTONE_ARROW_ITEM.get();
    }

    /**
     * Spawns at the given coordinates, using the mod's own arrow entity type instead of one passed
     * in by the caller.
     */
    public LWStoneArrowEntity(final double posX, final double posY, final double posZ, final Level level) {
        super(ModEntities.LWSTONE_ARROW_ENTITY.get(), posX, posY, posZ, level);
        referenceItem = ModItems.LWSTONE_ARROW_ITEM.get();
    }

    /**
     * Takes its starting position and owner from the shooter, using the mod's arrow entity type.
     */
    public LWStoneArrowEntity(final LivingEntity shooterEntity, final Level level) {
        super(ModEntities.LWSTONE_ARROW_ENTITY.get(), shooterEntity, level);
        referenceItem = ModItems.LWSTONE_ARROW_ITEM.get();
    }

    /**
     * Builds a new one-item stack of the stored item on every call, so separate callers never
     * share a stack.
     */
    @Override
    public ItemStack m_7941_() {
        return new ItemStack(referenceItem);
    }
}
