/*
 * Renders the stone skeleton as a humanoid mob with a fixed texture and an armor layer. Two extra
 * models come from the vanilla ModelLayers entries f_171238_ and f_171239_. Before drawing,
 * m_7392_ lowers the pose by 0.301 whenever the entity's m_20159_ returns true.
 */
package com.ixdetor.lostworld.renders.entities;

import com.ixdetor.lostworld.entities.LWStoneSkeletonEntity;
import com.ixdetor.lostworld.models.LWStoneSkeletonEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class LWStoneSkeletonRenderer<T extends LWStoneSkeletonEntity>
        extends HumanoidMobRenderer<T, LWStoneSkeletonEntityModel<T>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("lostworld", "textures/entities/lwstoneskeleton.png");

    public LWStoneSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context,
                new LWStoneSkeletonEntityModel<>(context.m_174023_(LWStoneSkeletonEntityModel.LAYER_LOCATION)),
                0.5F);

        // HumanoidArmorLayer takes two separate models, here baked from two different vanilla
        // layer locations, so each set of armor pieces is sized by its own mesh.
        this.m_115326_((RenderLayer)(new HumanoidArmorLayer(this,
                new LWStoneSkeletonEntityModel<>(context.m_174023_(ModelLayers.f_171238_)),
                new LWStoneSkeletonEntityModel<>(context.m_174023_(ModelLayers.f_171239_)))));
    }

    public ResourceLocation m_5478_(T entity) {
        return TEXTURE;
    }

    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        if (entity.m_20159_()) {
            // The shift is applied before the parent renders, so the model, the armor layer and
            // everything else drawn by the parent are lowered together.
            poseStack.m_85837_((double)0.0F, (double)-0.3010000F, (double)0.0F);
        }

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }
}
