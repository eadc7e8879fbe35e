/*
 * Handles mod-bus lifecycle events. Each registry handler gives the mod's items, blocks, spawn
 * eggs, entity types and sounds a name in the "lostworld" namespace and adds them to the registry
 * in the event. Two handlers listen for Register<Item>, so the plain items and the spawn eggs go
 * into the same item registry, and every name must be unique across both lists. The entity handler
 * adds the types first and only then calls ModEntities.registerEntityWorldSpawns. On client setup,
 * it binds a renderer factory to each entity class and loads two animation files into animHelper.
 */
package com.ixdetor.lostworld.ForgeEventsHandler;

import com.ixdetor.gnrsharedlib.animation.animHelper;
import com.ixdetor.lostworld.LostWorldMod;
import com.ixdetor.lostworld.blocks.LostTorchBlock;
import com.ixdetor.lostworld.blocks.WallLostTorchBlock;
import com.ixdetor.lostworld.entities.DecoyEntity;
import com.ixdetor.lostworld.entities.SpiderMiniEntity;
import com.ixdetor.lostworld.entities.StoneCreeperEntity;
import com.ixdetor.lostworld.entities.StoneSkeletonEntity;
import com.ixdetor.lostworld.entities.StoneSpiderEntity;
import com.ixdetor.lostworld.entities.StoneZombieEntity;
import com.ixdetor.lostworld.entities.projectiles.StoneArrowEntity;
import com.ixdetor.lostworld.init.ModBlocks;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.init.ModItemGroup;
import com.ixdetor.lostworld.items.PlayerDecoyItem;
import com.ixdetor.lostworld.items.StoneArrowItem;
import com.ixdetor.lostworld.lib.Resources;
import com.ixdetor.lostworld.renderes.entities.DecoyEntityRenderer;
import com.ixdetor.lostworld.renderes.entities.SpiderEntityRenderer;
import com.ixdetor.lostworld.renderes.entities.StoneCreeperEntityRenderer;
import com.ixdetor.lostworld.renderes.entities.StoneSkeletonEntityRenderer;
import com.ixdetor.lostworld.renderes.entities.StoneSpiderEntityRenderer;
import com.ixdetor.lostworld.renderes.entities.StoneZombieEntityRenderer;
import com.ixdetor.lostworld.renderes.projectiles.StoneArrowEntityRender;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

@Mod.EventBusSubscriber( modid = "lostworld", bus = Mod.EventBusSubscriber.Bus.MOD )
public final class ModEventSubscriber 
    {
    
    @SubscribeEvent
    public static void onRegisterItems( RegistryEvent.Register<Item> event ) 
        {
        // One Properties instance is shared by all six items, so they all sit in MOD_ITEM_GROUP.
        final Item.Properties itemProps = new Item.Properties().func_200916_a( ModItemGroup.MOD_ITEM_GROUP );

        event.getRegistry().registerAll
                (
                setup( new PlayerDecoyItem( itemProps, DecoyEntity.decoySkins.ZOMBIE ), "item_player_decoy_zombie" ),
                setup( new PlayerDecoyItem( itemProps, DecoyEntity.decoySkins.PLAYER ), "item_player_decoy_player" ),
                setup( new PlayerDecoyItem( itemProps, DecoyEntity.decoySkins.SKELETON ), "item_player_decoy_skeleton" ),
                setup( new PlayerDecoyItem( itemProps, DecoyEntity.decoySkins.CREEPER ), "item_player_decoy_creeper" ),
                setup( new StoneArrowItem( itemProps, 4.0f ), "item_stone_arrow" ),
                
                //LOST TORCH
                setup( new WallOrFloorItem( ModBlocks.LOST_TORCH_BLOCK, ModBlocks.WALL_LOST_TORCH_BLOCK, itemProps ), 
                                            "lost_torch_block".replace( "block", "item" ) ) );
        } 
    
    @SubscribeEvent
    public static void onRegisterBlocks( RegistryEvent.Register<Block> event ) 
        {
        // Floor and wall torch are two separate blocks; the item at the end of onRegisterItems
        // refers to both of them.
        event.getRegistry().registerAll
                (
                setup( new LostTorchBlock(), "lost_torch_block" ),
                setup( new WallLostTorchBlock(), "wall_lost_torch_block" )
                );        
        }
        
    /**
     * A second handler on the same Register<Item> event. Egg items come prebuilt from ModEntities
     * and are named here by adding "_egg" to the entity name, e.g. "stone_spider_entity" becomes
     * "stone_spider_entity_egg".
     */
    @SubscribeEvent
    public static void onRegisterEntitySpawnEggs( RegistryEvent.Register<Item> event ) 
        {                
        event.getRegistry().registerAll
                (
                setup( ModEntities.DECOY_EGG, "hl_decoy_entity_egg" ),
                
                setup( ModEntities.STONE_ZOMBIE_SPAWN_EGG, "stone_zombie_entity_egg" ),
                setup( ModEntities.STONE_CREEPER_SPAWN_EGG, "stone_creeper_entity_egg" ),
                setup( ModEntities.STONE_SKELETON_SPAWN_EGG, "stone_skeleton_entity_egg" ),
                setup( ModEntities.STONE_SPIDER_SPAWN_EGG, "stone_spider_entity_egg" ),
                
                setup( ModEntities.SPIDER_MINI_SPAWN_EGG, "spider_mini_entity_egg" )
                
                );
        }
            
    @SubscribeEvent
    public static void onRegisterEntities( RegistryEvent.Register<EntityType<?>> event ) 
        {
        // Six of the seven types have an egg in onRegisterEntitySpawnEggs. stone_arrow_entity has
        // none.
        event.getRegistry().registerAll 
                (
                setup( ModEntities.DECOY_ENTITY, "hl_decoy_entity" ),
                
                setup( ModEntities.STONE_ZOMBIE_ENTITY, "stone_zombie_entity" ),
                setup( ModEntities.STONE_CREEPER_ENTITY, "stone_creeper_entity" ),
                setup( ModEntities.STONE_SKELETON_ENTITY, "stone_skeleton_entity" ),
                setup( ModEntities.STONE_SPIDER_ENTITY, "stone_spider_entity" ),
                setup( ModEntities.STONE_ARROW_ENTITY, "stone_arrow_entity" ),
                
                setup( ModEntities.SPIDER_MINI_ENTITY, "spider_mini_entity" )
                );
        
        // Called after registerAll, so every type above is already in the registry when this runs.
        ModEntities.registerEntityWorldSpawns();    
        }
        
    @SubscribeEvent
    public static void onRegisterSounds(RegistryEvent.Register<SoundEvent> event) 
        {
        // The sound objects come from Resources and get their names here, e.g. "beep" becomes
        // lostworld:beep.
        event.getRegistry().registerAll
                (
                setup( Resources.DECOY_HIT, "decoy_hit" ),
                setup( Resources.DECOY_POP, "decoy_pop" ),
                setup( Resources.BEEP, "beep" )
                );
        }
    
	/**
	 * Runs only on client setup. Each entity class is bound to a renderer constructor that is
	 * called later whenever a renderer is needed.
	 */
	@SubscribeEvent    
	public static void onClientRegistries( final FMLClientSetupEvent event ) 
        {       
        RenderingRegistry.registerEntityRenderingHandler( DecoyEntity.class, DecoyEntityRenderer::new );
        
        RenderingRegistry.registerEntityRenderingHandler( StoneZombieEntity.class, StoneZombieEntityRenderer::new );
        RenderingRegistry.registerEntityRenderingHandler( StoneCreeperEntity.class, StoneCreeperEntityRenderer::new );
        RenderingRegistry.registerEntityRenderingHandler( StoneSkeletonEntity.class, StoneSkeletonEntityRenderer::new );
        RenderingRegistry.registerEntityRenderingHandler( StoneSpiderEntity.class, StoneSpiderEntityRenderer::new );
        // SpiderMiniEntity uses SpiderEntityRenderer, not a stone renderer.
        RenderingRegistry.registerEntityRenderingHandler( SpiderMiniEntity.class, SpiderEntityRenderer::new );
        RenderingRegistry.registerEntityRenderingHandler( StoneArrowEntity.class, StoneArrowEntityRender::new );
        
        // The key "hl_decoy_entity" matches the decoy's entity registry name. The file path is a
        // classpath resource with a leading slash, and LostWorldMod.LOGGER is handed to the
        // importer.
        animHelper.putNewModelAnimationLogic( "lostworld", "hl_decoy_entity",   
                animHelper.importXMLAnim( "/assets/lostworld/animations/ModelPlayerDecoy.mca", LostWorldMod.LOGGER ) );   
        
        // "spider_base" is not one of the registry names above; the animation logic is stored
        // under that key.
        animHelper.putNewModelAnimationLogic( "lostworld", "spider_base",   
                animHelper.importXMLAnim( "/assets/lostworld/animations/ModelSpider.mca", LostWorldMod.LOGGER ) ); 
        }

    /**
     * Adds the "lostworld" namespace to a plain name, so "beep" becomes lostworld:beep.
     */
    public static <T extends IForgeRegistryEntry<T>> T setup( final T entry, final String name ) 
        {
        return setup( entry, new ResourceLocation( "lostworld", name ) );
        }

    /**
     * Sets the name and returns the same entry, so a call can sit inline inside registerAll.
     */
    public static <T extends IForgeRegistryEntry<T>> T setup( final T entry, final ResourceLocation registryName ) 
        {
        entry.setRegistryName( registryName );
        return entry;
        }
    
    }
