/*
 * Renders the stone zombie with a choice between two textures and the same downward shift as the
 * stone skeleton. getEntityType decides the texture for each entity on every render call. m_7392_
 * lowers the pose by 0.301 whenever m_20159_ returns true, before the parent draws.
 */
package com.ixdetor.lostworld.renders.entities;

import com.ixdetor.lostworld.entities.LWStoneZombieEntity;
import com.ixdetor.lostworld.lib.References;
import com.ixdetor.lostworld.models.LWStoneZombieEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LWStoneZombieRenderer<T extends LWStoneZombieEntity> extends MobRenderer<T, LWStoneZombieEntityModel<T>> {

    private static final ResourceLocation TEXTURE1 = new ResourceLocation("lostworld", "textures/entities/lwstonezombie1.png");
    private static final ResourceLocation TEXTURE2 = new ResourceLocation("lostworld", "textures/entities/lwstonezombie2.png");

    public LWStoneZombieRenderer(EntityRendererProvider.Context context) {
        super(context,
                new LWStoneZombieEntityModel<>(context.m_174023_(LWStoneZombieEntityModel.LAYER_LOCATION)),
                0.5F);
    }

    public ResourceLocation m_5478_(T entity) {
        // Only the exact value References.eSpecialType.isFirstZombie selects TEXTURE1; any other
        // type, including null, falls back to TEXTURE2.
        return entity.getEntityType() == References.eSpecialType.isFirstZombie ? TEXTURE1 : TEXTURE2;
    }

    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // The translation is made on the shared pose stack before super.m_7392_, so the whole
        // model and its layers are drawn 0.301 lower.
        if (entity.m_20159_()) {
            poseStack.m_85837_((double)0.0F, (double)-0.3010000F, (double)0.0F);
        }

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }
}
