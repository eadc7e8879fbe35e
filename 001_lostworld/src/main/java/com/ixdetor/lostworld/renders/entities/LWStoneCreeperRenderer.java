package com.ixdetor.lostworld.renders.entities;

import com.ixdetor.lostworld.entities.LWStoneCreeperEntity;
import com.ixdetor.lostworld.models.LWStoneCreeperEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class LWStoneCreeperRenderer<T extends LWStoneCreeperEntity> extends MobRenderer<T, LWStoneCreeperEntityModel<T>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("lostworld", "textures/entities/lwstonecreeper.png");

    public LWStoneCreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new LWStoneCreeperEntityModel<>(context.m_174023_(LWStoneCreeperEntityModel.LAYER_LOCATION)), 0.5f);
        this.m_115326_(new GnRCreeperPowerLayer<>(this, context.m_174027_()));
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
        float f = entity.getSwelling(partialTicks);
        float f1 = 1.0F + Mth.m_14031_(f * 100.0F) * f * 0.01F;
        f = Mth.m_14036_(f, 0.0F, 1.0F);
        f = f * f;
        f = f * f;
        float f2 = (1.0F + f * 0.4F) * f1;
        float f3 = (1.0F + f * 0.1F) / f1;
        poseStack.m_85841_(f2, f3, f2);
    }

    protected float m_6931_(T entity, float partialTicks) {
        float f = entity.getSwelling(partialTicks);
        return (int)(f * 10.0F) % 2 == 0 ? 0.0F : Mth.m_14036_(f, 0.5F, 1.0F);
    }

    public ResourceLocation m_5478_(T entity) {
        return TEXTURE;
    }

    static class GnRCreeperPowerLayer<Type extends LWStoneCreeperEntity> extends EnergySwirlLayer<Type, LWStoneCreeperEntityModel<Type>> {
        private static final ResourceLocation POWER_LOCATION = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
        private final LWStoneCreeperEntityModel<Type> model;

        public GnRCreeperPowerLayer(RenderLayerParent<Type, LWStoneCreeperEntityModel<Type>> modelRenderLayerParent, EntityModelSet modelSet) {
            super(modelRenderLayerParent);
            this.model = new LWStoneCreeperEntityModel<>(modelSet.m_171103_(LWStoneCreeperEntityModel.LAYER_LOCATION2));
        }

        protected float m_7631_(float p_117654_) {
            return p_117654_ * 0.01F;
        }

        protected ResourceLocation m_7029_() {
            return POWER_LOCATION;
        }

        protected EntityModel<Type> m_7193_() {
            return this.model;
        }
    }
}
