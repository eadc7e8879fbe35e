package com.ixdetor.lostworld;

import com.ixdetor.lostworld.config.ConfigHandler;
import com.ixdetor.lostworld.init.ModContainers;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.init.ModItems;
import com.ixdetor.lostworld.init.ModParticles;
import com.ixdetor.lostworld.init.ModSounds;
import com.ixdetor.lostworld.setup.ClientSetup;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.GeckoLib;

/**
 * The start of the mod: Forge constructs this class once, before any registry event fires.
 */
@Mod("lostworld")
public class LostWorldMod {

    public LostWorldMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // The registers must be on the mod bus before the registry events fire, or their entries
        // are never added.
        ModItems.ITEMS.register(bus);
        ModEntities.ENTITIES.register(bus);
        ModSounds.SOUNDS.register(bus);
        ModContainers.CONTAINERS.register(bus);
        ModParticles.PARTICLE_TYPES.register(bus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.SPEC);

        // Binds the miniant screen to its menu type once the client is set up.
        bus.addListener(ClientSetup::setup);

        GeckoLib.initialize();
    }
}
