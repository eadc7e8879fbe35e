/*
 * Renders the bull through a GeckoLib model and draws a lead from it to the entity returned by
 * m_21524_. The size is set by scaling the pose stack inside getRenderType: 0.3 when m_6162_ is
 * true, otherwise 0.9. Visibility is widened so the bull still counts as visible when only the
 * entity at the other end of the lead is in view.
 */
package com.ixdetor.lostworld.renders.entities;

import com.ixdetor.lostworld.entities.LWBullEntity;
import com.ixdetor.lostworld.models.LWBullEntityModel;
import com.ixdetor.lostworld.renders.helpers.LeadRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class LWBullEntityRenderer<T extends LWBullEntity> extends GeoEntityRenderer<LWBullEntity> {

    public LWBullEntityRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new LWBullEntityModel<>());
    }

    public RenderType getRenderType(LWBullEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The scale goes straight onto the shared pose stack rather than onto a copy, so it
        // affects everything drawn with this stack after this call.
        if (animatable.m_6162_())
            stack.m_85841_(0.3F, 0.3F, 0.3F);
        else
            stack.m_85841_(0.9F, 0.9F, 0.9F);

        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }

    @Override
    public boolean m_5523_(LWBullEntity animatable, Frustum frustum, double camX, double camY, double camZ) {
        // When the base frustum check fails, the bull still counts as visible if m_21524_ returns
        // an entity whose m_6921_ box lies in the frustum. This keeps the lead drawn while the
        // bull itself is off screen.
        if (super.m_5523_(animatable, frustum, camX, camY, camZ)) {
            return true;
        } else {
            Entity entity = animatable.m_21524_();
            return entity != null && frustum.m_113029_(entity.m_6921_());
        }
    }

    public void render(LWBullEntity bullEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // The model is drawn first, and the lead is added afterwards only when m_21524_ returns an
        // entity; a null result draws the bull alone.
        super.render(bullEntity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        Entity entity = bullEntity.m_21524_();
        if (entity != null) {
            LeadRenderer.renderLeash(bullEntity, partialTicks, poseStack, bufferIn, entity);
        }

    }
}
