/*
 * Registers the two decoy sound events. Each event's own ResourceLocation uses the same path as
 * its registry name, so both resolve to one id.
 */
package com.ixdetor.lostworld.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "lostworld");

    /**
     * The hit sound is "lostworld:balloon" and the death sound "lostworld:balloon_pop".
     */
    public static final RegistryObject<SoundEvent> DECOY_HIT = SOUNDS.register("balloon", () ->
            new SoundEvent(new ResourceLocation("lostworld" , "balloon")));

    public static final RegistryObject<SoundEvent> DECOY_DIED = SOUNDS.register("balloon_pop", () ->
            new SoundEvent(new ResourceLocation("lostworld" , "balloon_pop")));
}
