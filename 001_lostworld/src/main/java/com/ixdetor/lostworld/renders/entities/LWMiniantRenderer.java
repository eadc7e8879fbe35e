/*
 * Draws the miniant with a vanilla-style model at a fifth of its size. It adds a held-item layer
 * and the overlay layer from LWMiniantEyesLayer on top of the base model. The base texture depends
 * on isTameable and m_21824_, and the overlay draws with its own texture.
 */
package com.ixdetor.lostworld.renders.entities;

import com.ixdetor.lostworld.entities.LWMiniantEntity;
import com.ixdetor.lostworld.models.LWMiniantEntityModel;
import com.ixdetor.lostworld.models.layers.LWMiniantEyesLayer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class LWMiniantRenderer<T extends LWMiniantEntity> extends MobRenderer<T, LWMiniantEntityModel<T>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("lostworld", "textures/entities/lwminiant.png");
    private static final ResourceLocation TEXTURE_CAN_TAME = new ResourceLocation("lostworld", "textures/entities/lwminiant1.png");

    public LWMiniantRenderer(EntityRendererProvider.Context context) {
        // The 0.5f is the shadow radius passed to MobRenderer, and it is not changed by the 0.2
        // model scale below.
        super(context, new LWMiniantEntityModel<>(context.m_174023_(LWMiniantEntityModel.LAYER_LOCATION)), 0.5f);
        // Layers are added in this order, so the held item is drawn before the overlay layer.
        this.m_115326_((RenderLayer)(new ItemInHandLayer(this)));
        this.m_115326_(new LWMiniantEyesLayer<>(this));
    }

    protected void m_7546_(T entity, PoseStack stack, float partialTicks) {
        float newSize = 0.2F;
        // The uniform 0.2 scale is applied before the parent's m_7546_, so any change the parent
        // makes to the pose stack happens at the reduced size.
        stack.m_85841_(newSize, newSize, newSize);
        super.m_7546_(entity, stack, partialTicks);
    }

    @NotNull
    public ResourceLocation m_5478_(final T entity) {
        // Plain texture only for ants that are neither tameable nor tamed
        if (!entity.isTameable() && !entity.m_21824_())
            return TEXTURE;
        else
            return TEXTURE_CAN_TAME;
    }

    /**
     * The drawing itself is left to MobRenderer's m_7392_ with the arguments unchanged.
     */
    public void m_7392_(T antEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        if (antEntity.m_20159_()) {
        }

        super.m_7392_(antEntity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        antEntity.m_21524_();
    }
}
