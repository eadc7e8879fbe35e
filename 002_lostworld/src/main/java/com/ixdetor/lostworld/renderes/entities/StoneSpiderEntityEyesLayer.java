/*
 * Draws the stone spider's eyes as a second pass over the body. The layer passes
 * Resources.SPIDER_EYES to func_215333_a, then calls the parent model's func_78088_a with the pose
 * the renderer supplied, so the eyes line up with the limbs in every frame. The renderers test
 * looks for stone_spider_eyes.png in the drawn output.
 */
package com.ixdetor.lostworld.renderes.entities;

import com.ixdetor.lostworld.entities.StoneSpiderEntity;
import com.ixdetor.lostworld.lib.Resources;
import com.ixdetor.lostworld.models.entities.StoneSpiderEntityModel;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

/**
 * Layer that draws the stone spider's eyes texture over the whole model, in the same pose.
 */
public class StoneSpiderEntityEyesLayer<T extends StoneSpiderEntity> extends LayerRenderer<T, StoneSpiderEntityModel<T>> {

	public StoneSpiderEntityEyesLayer(IEntityRenderer<T, StoneSpiderEntityModel<T>> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_215333_a(Resources.SPIDER_EYES);
		// Forwards every pose value except partialTicks, because this model call takes no
		// partial-tick argument.
		this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
