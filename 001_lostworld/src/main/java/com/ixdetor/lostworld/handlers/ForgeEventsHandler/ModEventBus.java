/*
 * Handles mod-lifecycle events. Common setup starts networking and gives spawn placement rules to
 * two entity types. Attribute creation builds the attributes for every custom living entity, and a
 * particle provider is registered for the hungry particle.
 */
package com.ixdetor.lostworld.handlers.ForgeEventsHandler;

import com.ixdetor.lostworld.entities.LWBullEntity;
import com.ixdetor.lostworld.entities.LWMiniantEntity;
import com.ixdetor.lostworld.entities.LWPlayerDecoyEntity;
import com.ixdetor.lostworld.entities.LWStoneCreeperEntity;
import com.ixdetor.lostworld.entities.LWStoneSkeletonEntity;
import com.ixdetor.lostworld.entities.LWStoneSpiderEntity;
import com.ixdetor.lostworld.entities.LWStoneZombieEntity;
import com.ixdetor.lostworld.entities.base.LWStoneEntities;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.init.ModParticles;
import com.ixdetor.lostworld.network.Networking;
import com.ixdetor.lostworld.particles.LWHungryParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "lostworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBus {

    @SubscribeEvent
    public static void commonSetup( final FMLCommonSetupEvent event ) {
    	// enqueueWork moves this block to the main thread, because setup events can be handled in
    	// parallel.
    	event.enqueueWork(() -> {
    		Networking.init();
    		
			// Stone zombies spawn on the ground, use the highest motion-blocking non-leaf block
			// for height, and must pass LWStoneEntities.canSpawn.
			SpawnPlacements.m_21754_(
				ModEntities.LWSTONEZOMBIE_ENTITY.get(),
				SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				LWStoneEntities::canSpawn );

			// Of the entity types shown, only the stone zombie and the miniant get placement rules
			// here.
			SpawnPlacements.m_21754_(
				ModEntities.LWMINIANT_ENTITY.get(),
				SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				LWMiniantEntity::canSpawn );
    	});
    }

    @SubscribeEvent
    public static void registerAttributes( final EntityAttributeCreationEvent event ) {
        // Each entity type put here gets the attribute set built from its createAttributes().
        // There is one entry for each of the seven living entity types.
        event.put(ModEntities.LWBULL_ENTITY.get(), LWBullEntity.createAttributes().m_22265_());
        event.put(ModEntities.LWMINIANT_ENTITY.get(), LWMiniantEntity.createAttributes().m_22265_());
        event.put(ModEntities.LWSTONEZOMBIE_ENTITY.get(), LWStoneZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.LWSTONESKELETON_ENTITY.get(), LWStoneSkeletonEntity.createAttributes().m_22265_());
        event.put(ModEntities.LWSTONESPIDER_ENTITY.get(), LWStoneSpiderEntity.createAttributes().m_22265_());
        event.put(ModEntities.LWSTONECREEPER_ENTITY.get(), LWStoneCreeperEntity.createAttributes().m_22265_());
        event.put(ModEntities.LWPLAYERDECOY_ENTITY.get(), LWPlayerDecoyEntity.createAttributes().m_22265_());
    }
    
    @SubscribeEvent
    public static void registerParticleFactories(ParticleFactoryRegisterEvent event)
    {
        // Adds LWHungryParticle.Provider as the factory for HUNGRY_PARTICLES through the f_91061_
        // field of the running Minecraft instance.
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.HUNGRY_PARTICLES.get(), LWHungryParticle.Provider::new);
    }
}
