/*
 * Registers entity model layers and renderers on the client side of the mod bus. RegisterLayers
 * adds the baked-model layer definitions that some renderers need, and RegisterRenderes attaches a
 * renderer factory to every custom entity type, including the stone arrow.
 */
package com.ixdetor.lostworld.handlers.ForgeEventsHandler;

import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.models.LWMiniantEntityModel;
import com.ixdetor.lostworld.models.LWStoneCreeperEntityModel;
import com.ixdetor.lostworld.models.LWStoneSkeletonEntityModel;
import com.ixdetor.lostworld.models.LWStoneSpiderEntityModel;
import com.ixdetor.lostworld.models.LWStoneZombieEntityModel;
import com.ixdetor.lostworld.renders.entities.LWBullEntityRenderer;
import com.ixdetor.lostworld.renders.entities.LWMiniantRenderer;
import com.ixdetor.lostworld.renders.entities.LWPlayerDecoyRenderer;
import com.ixdetor.lostworld.renders.entities.LWStoneCreeperRenderer;
import com.ixdetor.lostworld.renders.entities.LWStoneSkeletonRenderer;
import com.ixdetor.lostworld.renders.entities.LWStoneSpiderRenderer;
import com.ixdetor.lostworld.renders.entities.LWStoneZombieRenderer;
import com.ixdetor.lostworld.renders.projectiles.LWStoneArrowRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib3.GeckoLib;

/**
 * Client-only registration of entity model layers and renderers.
 */
@Mod.EventBusSubscriber(modid = "lostworld", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class StaticClientOnlyEventHandler 
{	
	/**
	 * The constructor is private, so GeckoLib.initialize runs only if an instance is created
	 * inside this class.
	 */
	private StaticClientOnlyEventHandler()
	{	
		GeckoLib.initialize();
	}
	
	@SubscribeEvent
	public static void RegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event)
	{
		// Each layer location is paired with the method that builds its model parts, and the game
		// bakes it later for renderers to use.
		event.registerLayerDefinition(LWStoneZombieEntityModel.LAYER_LOCATION,LWStoneZombieEntityModel::createBodyLayer);
		event.registerLayerDefinition(LWStoneSkeletonEntityModel.LAYER_LOCATION, LWStoneSkeletonEntityModel::createBodyLayer);
		event.registerLayerDefinition(LWStoneSpiderEntityModel.LAYER_LOCATION, LWStoneSpiderEntityModel::createBodyLayer);
		event.registerLayerDefinition(LWStoneCreeperEntityModel.LAYER_LOCATION, LWStoneCreeperEntityModel::createBodyLayer);
		// The stone creeper uses two layers, the second built by createBodyLayer2.
		event.registerLayerDefinition(LWStoneCreeperEntityModel.LAYER_LOCATION2, LWStoneCreeperEntityModel::createBodyLayer2);
		event.registerLayerDefinition(LWMiniantEntityModel.LAYER_LOCATION, LWMiniantEntityModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void RegisterRenderes(EntityRenderersEvent.RegisterRenderers event)
	{
		// Each renderer is created through its constructor reference when the game builds
		// renderers. Bull, player decoy and stone arrow get no layer definition from
		// RegisterLayers.
		event.registerEntityRenderer(ModEntities.LWBULL_ENTITY.get(), LWBullEntityRenderer::new);
		event.registerEntityRenderer(ModEntities.LWMINIANT_ENTITY.get(), LWMiniantRenderer::new);
		event.registerEntityRenderer(ModEntities.LWSTONEZOMBIE_ENTITY.get(), LWStoneZombieRenderer::new);
		event.registerEntityRenderer(ModEntities.LWSTONESKELETON_ENTITY.get(), LWStoneSkeletonRenderer::new);
		event.registerEntityRenderer(ModEntities.LWSTONESPIDER_ENTITY.get(), LWStoneSpiderRenderer::new);
		event.registerEntityRenderer(ModEntities.LWSTONECREEPER_ENTITY.get(), LWStoneCreeperRenderer::new);
		event.registerEntityRenderer(ModEntities.LWPLAYERDECOY_ENTITY.get(), LWPlayerDecoyRenderer::new);
        event.registerEntityRenderer(ModEntities.LWSTONE_ARROW_ENTITY.get(), LWStoneArrowRenderer::new);
	}
}
