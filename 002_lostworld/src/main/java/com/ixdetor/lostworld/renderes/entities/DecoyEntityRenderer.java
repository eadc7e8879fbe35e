/*
 * Draws decoy entities on the client with DecoyEntityModel, a 0.5 shadow size and an extra
 * DecoyMiscRenderer layer, taking the texture from each decoy's current skin so it can differ per
 * entity and per frame.
 */
package com.ixdetor.lostworld.renderes.entities;

import com.ixdetor.lostworld.entities.DecoyEntity;
import com.ixdetor.lostworld.models.entities.DecoyEntityModel;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DecoyEntityRenderer<T extends DecoyEntity> extends LivingRenderer<T, DecoyEntityModel<T>> {

	public DecoyEntityRenderer(EntityRendererManager rendererManager) {
		super(rendererManager, new DecoyEntityModel<>(), 0.5F);
		this.func_177094_a(new DecoyMiscRenderer<>(this));
	}

	@Nullable
	protected ResourceLocation func_110775_a(DecoyEntity entity) {
	      return entity.getCurrentSkin();
	}

	/**
	 * Returns false for every decoy, whatever its state.
	 */
	protected boolean func_177070_b(DecoyEntity entity) {
		return false;
	}

	/**
	 * Adds nothing to the superclass call.
	 */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected float func_77037_a(DecoyEntity entityLivingBaseIn) {
		// A constant 0.0 for every decoy instead of the superclass value.
		return 0.0F;
	}

	@Override
	protected void func_77041_b(T entityIn, float partialTickTime) {
		super.func_77041_b(entityIn, partialTickTime);
	}
}
