/*
 * Renders stone zombies with StoneZombieEntityModel and a 0.5 shadow size, with no extra layers,
 * taking the texture from the entity's getEntityTexture.
 */
package com.ixdetor.lostworld.renderes.entities;

import com.ixdetor.lostworld.entities.StoneZombieEntity;
import com.ixdetor.lostworld.models.entities.StoneZombieEntityModel;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

public class StoneZombieEntityRenderer extends LivingRenderer<StoneZombieEntity, StoneZombieEntityModel> {

	public StoneZombieEntityRenderer(EntityRendererManager rendererManager) {
		// One model instance is created per renderer and shared by every stone zombie it draws.
		super(rendererManager, new StoneZombieEntityModel(), 0.5F);
	}

	@Nullable
	protected ResourceLocation func_110775_a(StoneZombieEntity entity) {
	      return entity.getEntityTexture();
	}

	/**
	 * False for every stone zombie regardless of state.
	 */
	protected boolean func_177070_b(StoneZombieEntity entity) {
		return false;
	}

	
	/**
	 * Adds nothing beyond the superclass call.
	 */
	public void func_76986_a(StoneZombieEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
