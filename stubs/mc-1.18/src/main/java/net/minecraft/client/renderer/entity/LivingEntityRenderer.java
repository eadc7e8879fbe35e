// Stand-in for Minecraft 1.18 client (LivingEntityRenderer); not the real library. One frame: turn
// to the body's yaw, flip, scale, pose the model (setupAnim), ask for the texture's buffer, render
// the model into it, then run the layers. Nothing is drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	/** model */
	protected M f_115290_;
	/** layers */
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	/** addLayer */
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	/** getModel */
	@Override
	public M m_7200_() {
		return f_115290_;
	}

	/** The layers in the order they run; read by the stand-in game. */
	public List<RenderLayer<T, M>> layers() {
		return f_115291_;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		f_115290_.f_102609_ = entity.m_20159_();
		f_115290_.f_102610_ = entity.m_6162_();
		// Yaw and limb swing are read as they stand; the game interpolates them by partialTicks.
		float bodyRot = entity.f_20883_;
		float netHeadYaw = Mth.m_14177_(entity.f_20885_ - bodyRot);
		float headPitch = entity.m_146909_();
		float ageInTicks = entity.f_19797_ + partialTicks;
		// Only the yaw turn is applied; the game also tips the body when dying or sleeping.
		poseStack.m_85845_(Vector3f.f_122225_.m_122270_(180F - bodyRot));
		poseStack.m_85841_(-1F, -1F, 1F);
		m_7546_(entity, poseStack, partialTicks);
		poseStack.m_85837_(0D, -1.501D, 0D);
		float limbSwingAmount = 0F;
		float limbSwing = 0F;
		if (!f_115290_.f_102609_ && entity.m_6084_()) {
			limbSwingAmount = Math.min(entity.f_20924_, 1F);
			limbSwing = entity.f_20925_ * (entity.m_6162_() ? 3F : 1F);
		}
		f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		if (!entity.m_20145_()) {
			// The second value is fixed at 10, the unhurt row; the game uses the red row while
			// hurt or dying.
			int overlay = OverlayTexture.m_118093_(OverlayTexture.m_118088_(m_6931_(entity, partialTicks)), 10);
			f_115290_.m_7695_(poseStack, buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, overlay, 1F, 1F, 1F, 1F);
		}
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	/** scale */
	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
	}

	/** getWhiteOverlayProgress */
	protected float m_6931_(T entity, float partialTicks) {
		return 0F;
	}
}
