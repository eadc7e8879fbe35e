/*
 * Renders the stone spider with its own model and a 0.5 shadow radius, and always uses the single
 * lwstonespider texture.
 */
package com.ixdetor.lostworld.renders.entities;

import com.ixdetor.lostworld.entities.LWStoneSpiderEntity;
import com.ixdetor.lostworld.models.LWStoneSpiderEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class LWStoneSpiderRenderer<T extends LWStoneSpiderEntity> extends MobRenderer<T, LWStoneSpiderEntityModel<T>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("lostworld", "textures/entities/lwstonespider.png");

    public LWStoneSpiderRenderer(EntityRendererProvider.Context context) {
        super(context,
                new LWStoneSpiderEntityModel<>(context.m_174023_(LWStoneSpiderEntityModel.LAYER_LOCATION)),
                0.5F);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull T entity) {
        // The same texture is returned for every entity, so no per-entity variation comes from
        // this renderer.
        return TEXTURE;
    }
}
