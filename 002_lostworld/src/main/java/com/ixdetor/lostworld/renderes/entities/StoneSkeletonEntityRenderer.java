/*
 * Renders stone skeletons with StoneSkeletonEntityModel, drawing the item they hold and their
 * armor, with the texture supplied by the entity itself.
 */
package com.ixdetor.lostworld.renderes.entities;

import com.ixdetor.lostworld.entities.StoneSkeletonEntity;
import com.ixdetor.lostworld.models.entities.StoneSkeletonEntityModel;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;

public class StoneSkeletonEntityRenderer extends LivingRenderer<StoneSkeletonEntity, StoneSkeletonEntityModel> {

	public StoneSkeletonEntityRenderer(EntityRendererManager rendererManager) {
		super(rendererManager, new StoneSkeletonEntityModel(), 0.5F);
		this.func_177094_a(new HeldItemLayer<>(this));
		// The armor layer gets its own two model instances, built with 0.5F and 1.0F, separate
		// from the body model passed to super.
		this.func_177094_a(new BipedArmorLayer<>(this, new StoneSkeletonEntityModel(0.5F, true), new StoneSkeletonEntityModel(1.0F, true)));
	}

	@Nullable
	protected ResourceLocation func_110775_a(StoneSkeletonEntity entity) {
	      return entity.getEntityTexture();
	}

	/**
	 * False for every stone skeleton.
	 */
	protected boolean func_177070_b(StoneSkeletonEntity entity) {
		return false;
	}

	
	/**
	 * Pure pass-through to the superclass.
	 */
	public void func_76986_a(StoneSkeletonEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
