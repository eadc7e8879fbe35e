/*
 * Central table of the mod's sound events and texture locations, all under one namespace, plus
 * getMsg, which looks up a translated message and falls back to the raw key.
 */
package com.ixdetor.lostworld.lib;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class Resources {

    /**
     * Namespace shared by every ResourceLocation here and by the message prefix built in getMsg.
     */
    private static final String MODID = "lostworld";
    
    /**
     * Built from namespace and name only; these sound fields are not final, so other code can
     * reassign them.
     */
    public static SoundEvent DECOY_HIT = new SoundEvent(new ResourceLocation(MODID, "decoy_hit"));
    public static SoundEvent DECOY_POP = new SoundEvent(new ResourceLocation(MODID, "decoy_pop"));
    public static SoundEvent BEEP = new SoundEvent(new ResourceLocation(MODID, "beep"));

    /**
     * Paths are relative to the namespace's asset root, so this resolves to
     * lostworld:textures/entity/skeletondecoy.png.
     */
    public static final ResourceLocation MODEL_SKELETON_DECOY = new ResourceLocation(MODID, "textures/entity/skeletondecoy.png");
    public static final ResourceLocation MODEL_ZOMBIE_DECOY = new ResourceLocation(MODID, "textures/entity/zombiedecoy.png");
    public static final ResourceLocation MODEL_CREEPER_DECOY = new ResourceLocation(MODID, "textures/entity/creeperdecoy.png");
    public static final ResourceLocation MODEL_PLAYER_DECOY = new ResourceLocation(MODID, "textures/entity/playerdecoy.png");
    public static final ResourceLocation MODEL_DECOY_LIGHT = new ResourceLocation(MODID, "textures/entity/decoylight.png");
    
    public static final ResourceLocation MODEL_STONE_ZOMBIE_COMMON = new ResourceLocation(MODID, "textures/entity/stone_zombie_common.png");
    public static final ResourceLocation MODEL_STONE_ZOMBIE = new ResourceLocation(MODID, "textures/entity/stone_zombie.png");
    public static final ResourceLocation MODEL_STONE_CREEPER = new ResourceLocation(MODID, "textures/entity/stone_creeper.png");
    public static final ResourceLocation MODEL_STONE_SKELETON = new ResourceLocation(MODID, "textures/entity/stone_skeleton.png");
    
    public static final ResourceLocation MODEL_STONE_SPIDER = new ResourceLocation(MODID, "textures/entity/stone_spider.png");
    public static final ResourceLocation SPIDER_EYES = new ResourceLocation(MODID, "textures/entity/stone_spider_eyes.png");

    public static final ResourceLocation MODEL_STONE_ARROW = new ResourceLocation(MODID, "textures/entity/projectiles/stone_arrow_entity.png");
    
    public static final ResourceLocation WIDGETS_NEON_LOCATION = new ResourceLocation(MODID, "textures/gui/widgets_neon.png");
    
    /**
     * Keys are prefixed, so getMsg("foo") checks message.lostworld.foo; if that check passes, the
     * text from func_135052_a with the parameters is returned, otherwise plain "foo" comes back
     * and the parameters are ignored.
     */
    static public String getMsg(String key, @Nullable Object... parameters) {
        String ret = key;
        String fmrKey = "message." + MODID + "." + key;
        // I18n sits in the client resources package, so calling this needs the client classes to
        // be present.
        if (I18n.func_188566_a(fmrKey)) 
            ret = I18n.func_135052_a(fmrKey, parameters);
        return ret;
    }

}
