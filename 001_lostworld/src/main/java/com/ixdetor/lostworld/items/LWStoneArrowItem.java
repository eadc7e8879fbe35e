/*
 * An arrow item whose projectile is an LWStoneArrowEntity that receives the damage value fixed at
 * construction. Every arrow this item creates gets that same value. isInfinite lets a bow fire it
 * without using it up only under the rule below.
 */
package com.ixdetor.lostworld.items;

import com.ixdetor.lostworld.entities.projectiles.LWStoneArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class LWStoneArrowItem extends ArrowItem {
	
	public static final String name = "lwstone_arrow_item";
	public final float damage;
	
	public LWStoneArrowItem(Item.Properties properties, float damage) {
		super(properties);
		this.damage = damage;
	}
	
	@Override
	public AbstractArrow m_6394_(Level level, ItemStack itemStack, LivingEntity entity) {
		LWStoneArrowEntity arrowEntity = new LWStoneArrowEntity(entity, level);
		arrowEntity.m_36781_(this.damage);
		return arrowEntity;
	}

	public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
	      int enchant = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
	      if (enchant <= 0)
	         return false;
	      // Infinity needs a level above zero of Enchantments.f_44952_ on the bow, and the item
	      // must be exactly this class, so a subclass is never infinite.
	      return getClass() == LWStoneArrowItem.class;
	   }
	
	
}
