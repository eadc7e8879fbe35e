/*
 * Item for a stone arrow: when a bow fires it, the inherited factory hook is routed to
 * createArrow, which builds a StoneArrowEntity carrying the damage value given when the item was
 * constructed, and isInfinite decides whether firing may leave the stack untouched.
 */
package com.ixdetor.lostworld.items;

import com.ixdetor.lostworld.entities.projectiles.StoneArrowEntity;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class StoneArrowItem extends ArrowItem {

    public static final String name = "item_stone_arrow";

    /**
     * Handed to each new arrow through func_70239_b; it is public and not final, so a change
     * affects only arrows created afterwards.
     */
    public float damage;

    public StoneArrowItem(Item.Properties builder, float damageIn) {
        super(builder);
        this.damage = damageIn;
    }

    public StoneArrowEntity createArrow(World worldIn, ItemStack stack, LivingEntity shooter) {
        StoneArrowEntity arrow = new StoneArrowEntity(worldIn, shooter);
        arrow.func_70239_b(this.damage);
        return arrow;
    }

    public boolean isInfinite(ItemStack stack, ItemStack bow, PlayerEntity player) {
        int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
        // The exact class check means a subclass never counts as infinite, even when the bow's
        // enchantment level is above zero.
        return enchant > 0 && this.getClass() == StoneArrowItem.class;
    }

    @Override
    public AbstractArrowEntity func_200887_a(World world, ItemStack stack, LivingEntity entity)
    {
       return this.createArrow(world, stack, entity);
    }
    
    
}
