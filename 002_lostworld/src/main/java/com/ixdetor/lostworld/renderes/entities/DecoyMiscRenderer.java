package com.ixdetor.lostworld.renderes.entities;

import com.ixdetor.lostworld.entities.DecoyEntity;
import com.ixdetor.lostworld.lib.Resources;
import com.ixdetor.lostworld.models.entities.DecoyEntityModel;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

/**
 * Layer for the decoy's blinking light: while the decoy is on, the light texture is drawn over
 * the model on the ticks isOnFlashing allows.
 */
public class DecoyMiscRenderer<T extends DecoyEntity> extends LayerRenderer<T, DecoyEntityModel<T>> {

	public DecoyMiscRenderer(IEntityRenderer<T, DecoyEntityModel<T>> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (!entityIn.getIsOn() || !entityIn.isOnFlashing())
			return;

		this.func_215333_a(Resources.MODEL_DECOY_LIGHT);
		// The parts keep the pose the main pass gave them, so the animation is not advanced twice.
		this.func_215332_c().renderParts(scale);
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
