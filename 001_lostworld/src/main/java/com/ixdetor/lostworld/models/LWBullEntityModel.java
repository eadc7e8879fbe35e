/*
 * Tells GeckoLib where the bull's geometry, texture and animation files are; each getter ignores
 * the entity it is given and returns one fixed location, so every bull is drawn from the same
 * assets.
 */
package com.ixdetor.lostworld.models;

import com.ixdetor.lostworld.entities.LWBullEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * GeckoLib model of the bull: where its geometry, texture and animations are found.
 */
public class LWBullEntityModel<T extends LWBullEntity> extends AnimatedTickingGeoModel<T> {

    /**
     * Each path resolves under the lostworld namespace's asset folder, so it must match the file's
     * folder and name exactly.
     */
    private static final ResourceLocation MODEL = new ResourceLocation("lostworld", "geo/bull.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("lostworld", "textures/entities/lwbull.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("lostworld", "animations/bull.animation.json");

    @Override
    public ResourceLocation getModelLocation(T object) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(T object) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationFileLocation(T object) {
        return ANIMATION;
    }
}
