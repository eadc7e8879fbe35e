/*
 * Renders the player decoy entity entirely through GeckoLib, using LWPlayerDecoyEntityModel for
 * geometry, texture and animation.
 */
package com.ixdetor.lostworld.renders.entities;

import com.ixdetor.lostworld.entities.LWPlayerDecoyEntity;
import com.ixdetor.lostworld.models.LWPlayerDecoyEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class LWPlayerDecoyRenderer extends GeoEntityRenderer<LWPlayerDecoyEntity> {

    public LWPlayerDecoyRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new LWPlayerDecoyEntityModel<>());
    }
}
