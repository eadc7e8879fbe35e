/*
 * Draws the stone arrow projectile with the stock arrow renderer, overriding only the texture
 * lookup. Each arrow picks a PNG under the mod's projectile texture folder, chosen by the item of
 * the stack that the entity returns from m_7941_.
 */
package com.ixdetor.lostworld.renders.projectiles;

import com.ixdetor.lostworld.entities.projectiles.LWStoneArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LWStoneArrowRenderer extends ArrowRenderer<LWStoneArrowEntity> {

  public LWStoneArrowRenderer(EntityRendererProvider.Context context) {
    super(context);
  }

  // Texture is derived from the reference item's registry path, with "_item" swapped for "_entity"
  @Override
  public ResourceLocation m_5478_(LWStoneArrowEntity entity) {
    ItemStack itemStack = entity.m_7941_();
    Item item = itemStack.m_41720_();
    // Example: a registry path of stone_arrow_item becomes stone_arrow_entity. replace swaps every
    // occurrence, and a path with no _item passes through unchanged.
    String s = item.getRegistryName().m_135815_().replace("_item", "_entity");
    // The resulting name must match a PNG in the lostworld namespace under
    // textures/entities/projectiles.
    return new ResourceLocation("lostworld", "textures/entities/projectiles/" + s + ".png");
  }
}
