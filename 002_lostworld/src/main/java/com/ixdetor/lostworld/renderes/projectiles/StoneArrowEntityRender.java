/*
 * Draws stone arrows with the stock arrow renderer and changes only the texture: func_110775_a
 * returns Resources.MODEL_STONE_ARROW whatever the arrow's state, and the renderers test finds
 * this as stone_arrow_entity.png.
 */
package com.ixdetor.lostworld.renderes.projectiles;

import com.ixdetor.lostworld.entities.projectiles.StoneArrowEntity;
import com.ixdetor.lostworld.lib.Resources;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class StoneArrowEntityRender extends ArrowRenderer<StoneArrowEntity> {

	public StoneArrowEntityRender(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}

	protected ResourceLocation func_110775_a(StoneArrowEntity entity) {
		return Resources.MODEL_STONE_ARROW;
	}
}
