/*
 * Renders SpiderBaseEntity subclasses with SpiderEntityModel, scaling each by its own entity size
 * and tilting it onto a wall while func_70617_f_ is true. The texture comes from getCurrentSkin,
 * so each entity picks its own.
 */
package com.ixdetor.lostworld.renderes.entities;

import com.ixdetor.lostworld.entities.baseEntities.SpiderBaseEntity;
import com.ixdetor.lostworld.models.entities.SpiderEntityModel;
import com.mojang.blaze3d.platform.GlStateManager;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class SpiderEntityRenderer<T extends SpiderBaseEntity> extends LivingRenderer<T, SpiderEntityModel<T>> {

	public SpiderEntityRenderer(EntityRendererManager rendererManager) {
		super(rendererManager, new SpiderEntityModel<>(), 0.5F);
	}

	@Nullable
	protected ResourceLocation func_110775_a(T entity) {
	      return entity.getCurrentSkin();
	}
	
	@Override
	protected void func_77041_b(T entityIn, float partialTickTime) {
		// Scaling goes in before the superclass step so it applies to everything drawn after it; a
		// size of 2.0 doubles the model on all three axes.
		setSize(entityIn.getEntitySize());
		super.func_77041_b(entityIn, partialTickTime);
	}
	
	@Override
	protected void func_77043_a(T entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
		float x = 0.0F;
		float z = 0.0F;
		// while climbing, tilt the model towards the solid block beside it
		if (entityLiving.func_70617_f_()) {
			// Neighbours are tested in the order +X, -X, +Z, -Z at the entity's height, and the
			// first whose state returns true from func_200132_m wins; with blocks at both +X and
			// +Z, only the +X tilt is used.
			if (entityLiving.field_70170_p
					.func_180495_p(new BlockPos(entityLiving.field_70165_t + 1.0D, entityLiving.field_70163_u,
							entityLiving.field_70161_v))
					.func_200132_m()) {
				z = 1.0F;
				
			} else if (entityLiving.field_70170_p
					.func_180495_p(new BlockPos(entityLiving.field_70165_t - 1.0D, entityLiving.field_70163_u,
							entityLiving.field_70161_v))
					.func_200132_m()) {
				z = -1.0F;
				
			} else if (entityLiving.field_70170_p
					.func_180495_p(new BlockPos(entityLiving.field_70165_t, entityLiving.field_70163_u,
							entityLiving.field_70161_v + 1.0D))
					.func_200132_m()) {
				x = -1.0F;
				
			} else if (entityLiving.field_70170_p
					.func_180495_p(new BlockPos(entityLiving.field_70165_t, entityLiving.field_70163_u,
							entityLiving.field_70161_v - 1.0D))
					.func_200132_m()) {
				x = 1.0F;
			}
			
			// With no matching neighbour both axes stay zero and no rotation is applied.
			if (x != 0.0F || z != 0.0F)
				GlStateManager.rotatef(90.0F, x, 0.0F, z);
		}
		
		super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
	}
	
	private void setSize(float scale) {
		GlStateManager.scalef(scale, scale, scale);
	}
}
