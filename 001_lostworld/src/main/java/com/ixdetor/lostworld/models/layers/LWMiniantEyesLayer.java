/*
 * Draws a second pass of a miniant's model with the lwminiant_tamed texture on top of the normal
 * render. The pass happens only while the entity's m_21824_ returns true and its m_20145_ returns
 * false. It reuses the parent renderer's model from m_117386_ and the same pose, buffers and
 * light, so it lines up with the base render.
 */
package com.ixdetor.lostworld.models.layers;

import com.ixdetor.lostworld.entities.LWMiniantEntity;
import com.ixdetor.lostworld.models.LWMiniantEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class LWMiniantEyesLayer<T extends LWMiniantEntity> extends RenderLayer<T, LWMiniantEntityModel<T>> {
    private static final ResourceLocation EYES_LOCATION = new ResourceLocation("lostworld", "textures/entities/lwminiant_tamed.png");

    public LWMiniantEyesLayer(RenderLayerParent<T, LWMiniantEntityModel<T>> pRenderLayerParent) {
        super(pRenderLayerParent);
    }

    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Both checks must pass, so an entity for which m_20145_ is true gets no overlay even when
        // m_21824_ is true.
        if (pLivingEntity.m_21824_() && !pLivingEntity.m_20145_()) {
            m_117376_(this.m_117386_(), EYES_LOCATION, pPoseStack, pBuffer, pPackedLight, pLivingEntity, 1.0F, 1.0F, 1.0F);
        }
    }
}
