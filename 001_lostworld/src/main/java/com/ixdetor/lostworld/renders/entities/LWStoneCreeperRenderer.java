/*
 * Renders the stone creeper with a creeper-style swell before it explodes and a flashing white
 * overlay. An extra energy-swirl layer uses a second model and the vanilla creeper armor texture.
 * m_7546_ and m_6931_ both read getSwelling(partialTicks), so the size change and the flash follow
 * the same value. The texture is always lwstonecreeper.png.
 */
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
        float swelling = entity.getSwelling(partialTicks);
        // The wobble is computed from the raw swelling before the clamp. With swelling 0, wobble
        // is exactly 1.
        float wobble = 1.0F + Mth.m_14031_(swelling * 100.0F) * swelling * 0.01F;
        // After clamping, the value is raised to the fourth power, so growth stays small until
        // near the end. A swelling of 0.5 becomes 0.0625, giving a width of 1.025 and a height of
        // 1.00625 before the wobble is applied.
        swelling = Mth.m_14036_(swelling, 0.0F, 1.0F);
        swelling = swelling * swelling;
        swelling = swelling * swelling;
        float widthScale = (1.0F + swelling * 0.4F) * wobble;
        // Dividing the height by the same wobble that multiplies the width makes the body bulge
        // sideways while it shrinks vertically.
        float heightScale = (1.0F + swelling * 0.1F) / wobble;
        poseStack.m_85841_(widthScale, heightScale, widthScale);
    }

    protected float m_6931_(T entity, float partialTicks) {
        float swelling = entity.getSwelling(partialTicks);
        // The flash toggles every tenth of swelling. At 0.15, (int)1.5 = 1 is odd, giving
        // clamp(0.15, 0.5, 1) = 0.5. At 0.25, (int)2.5 = 2 is even, giving 0. At 0.75, the value 7
        // is odd, giving 0.75.
        return (int)(swelling * 10.0F) % 2 == 0 ? 0.0F : Mth.m_14036_(swelling, 0.5F, 1.0F);
    }

    public ResourceLocation m_5478_(T entity) {
        return TEXTURE;
    }

    /**
     * Energy-swirl layer that draws the copy of the model built from LAYER_LOCATION2 with the
     * vanilla creeper armor texture.
     */
    static class GnRCreeperPowerLayer<Type extends LWStoneCreeperEntity> extends EnergySwirlLayer<Type, LWStoneCreeperEntityModel<Type>> {
        private static final ResourceLocation POWER_LOCATION = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
        private final LWStoneCreeperEntityModel<Type> model;

        public GnRCreeperPowerLayer(RenderLayerParent<Type, LWStoneCreeperEntityModel<Type>> modelRenderLayerParent, EntityModelSet modelSet) {
            super(modelRenderLayerParent);
            // This model is separate from the main renderer's model because it is baked from the
            // second layer location.
            this.model = new LWStoneCreeperEntityModel<>(modelSet.m_171103_(LWStoneCreeperEntityModel.LAYER_LOCATION2));
        }

        protected float m_7631_(float tickCount) {
            // The swirl offset moves 0.01 per tick, so after 100 ticks it has shifted by 1.0.
            return tickCount * 0.01F;
        }

        protected ResourceLocation m_7029_() {
            return POWER_LOCATION;
        }

        protected EntityModel<Type> m_7193_() {
            return this.model;
        }
    }
}
