/*
 * Handles living-entity events on the Forge bus. When a stone entity kills a zombie, skeleton,
 * creeper or spider whose config flag is on, the dead mob is removed, a matching stone entity
 * copies its state, and that entity is queued with EntitySpawnHelper to appear on a later tick.
 * The drops handler then clears the loot of a kill like this, because it tests the entity's
 * field_70128_L. Creepers also drop any StoneBaseEntity they pick as a target.
 */
package com.ixdetor.lostworld.ForgeEventsHandler;

import com.ixdetor.lostworld.entities.baseEntities.StoneBaseEntity;
import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.lib.helper.ForcedEntitySpawnData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber( modid = "lostworld", bus = Mod.EventBusSubscriber.Bus.FORGE )
public class ForgeServerEventHandler
    {
           
    @SubscribeEvent
    public static void onLivingDeath( LivingDeathEvent event) 
        {
        // The same field_72995_K test guards preventStoneDrops, so both handlers act only where
        // the flag is unset.
        if( event.getEntity().field_70170_p.field_72995_K )
            return;
        
        checkForStoneTransformation( event.getEntity(), event.getSource() );
        }
    
    @SubscribeEvent
    public static void onLivingDrops( LivingDropsEvent event) 
        {
        // Drops are cleared for a non-player living entity killed by a stone entity on a world
        // with the flag unset, once it was removed for the stone variant that appears in its place.
        if( preventStoneDrops( event.getEntity(), event.getSource() ) )
            {
            event.getDrops().clear();
            }
        }    
   
    @SubscribeEvent
    public static void onLivingSetAttackTarget( LivingSetAttackTargetEvent event )
        {
        // Only creepers lose the target; other mobs can still target stone entities.
        if( event.getEntity() instanceof CreeperEntity &&
            event.getTarget() instanceof StoneBaseEntity )
            {
            ( ( (CreeperEntity) event.getEntity() ) ).func_70624_b( null );
            }
        }
    
    /**
     * The choice rests only on the killer that source.func_76346_g reports. The first matching
     * instanceof wins, in the order zombie, skeleton, creeper, spider, and each type also needs
     * its config flag. For example, if a stone skeleton kills a zombie while
     * CFG_STONE_ZOMBIE_ENABLED is false, stoneBaseEntity stays null and nothing changes.
     */
    private static void checkForStoneTransformation( Entity entity, DamageSource source )
        {
        StoneBaseEntity stoneBaseEntity = null;
        
        if( source.func_76346_g() instanceof StoneBaseEntity )
            {
            if( entity instanceof ZombieEntity && 
                ConfigHandler.CFG_STONE_ZOMBIE_ENABLED.get() )
                {
                stoneBaseEntity = ModEntities.STONE_ZOMBIE_ENTITY.func_200721_a( entity.field_70170_p );
                stoneBaseEntity.setEntitySpecial( StoneBaseEntity.eSpecialType.STONE_ZOMBIE );
                }
            else if( entity instanceof SkeletonEntity && 
                     ConfigHandler.CFG_STONE_SKELETON_ENABLED.get() )
                {
                stoneBaseEntity = ModEntities.STONE_SKELETON_ENTITY.func_200721_a( entity.field_70170_p );    
                stoneBaseEntity.setEntitySpecial( StoneBaseEntity.eSpecialType.STONE_SKELETON );
                }
            else if( entity instanceof CreeperEntity && 
                     ConfigHandler.CFG_STONE_CREEPER_ENABLED.get() )
                {
                stoneBaseEntity = ModEntities.STONE_CREEPER_ENTITY.func_200721_a( entity.field_70170_p );    
                stoneBaseEntity.setEntitySpecial( StoneBaseEntity.eSpecialType.STONE_CREEPER );
                }
            else if( (  entity instanceof SpiderEntity && 
                        ConfigHandler.CFG_STONE_SPIDER_ENABLED.get() ) )
                {
                stoneBaseEntity = ModEntities.STONE_SPIDER_ENTITY.func_200721_a( entity.field_70170_p );      
                stoneBaseEntity.setEntitySpecial( StoneBaseEntity.eSpecialType.STONE_SPIDER );
                }            
            }
        
        if( stoneBaseEntity != null )
            {
            // The dead mob is removed first. func_82149_j then copies from it into the new entity,
            // which has not spawned yet.
            entity.func_70106_y();        
            stoneBaseEntity.func_82149_j( entity );
            
            // The entity is not added to the world here. EntitySpawnHelper spawns it on a server
            // tick once the entry reports its time elapsed.
            EntitySpawnHelper.addNewSpawn( new ForcedEntitySpawnData( stoneBaseEntity, 0L, 1026 ) );
            }
        }
    
    /**
     * Returns true only for a non-player living entity where field_72995_K is unset, the killer is
     * a StoneBaseEntity and field_70128_L is already set. Any other case returns false and leaves
     * the drops alone.
     */
    private static boolean preventStoneDrops( Entity entity, DamageSource source )
        {       
        if( !entity.field_70170_p.field_72995_K &&
            entity instanceof LivingEntity &&
            !(entity instanceof PlayerEntity) )
            {
            if( source.func_76346_g() instanceof StoneBaseEntity && entity.field_70128_L )
                return true;
            }
        
        return false;
        }
    
    }
