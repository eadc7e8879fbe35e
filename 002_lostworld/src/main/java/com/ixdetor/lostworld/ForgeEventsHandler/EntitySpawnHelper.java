/*
 * Keeps a list of pending forced spawns and, from the server tick handler, spawns at most one
 * entry whose time has elapsed per call, then deletes one entry flagged as done. Entries come in
 * through addNewSpawn and stay in insertion order, so the earliest elapsed entry wins. The
 * isSpawning flag brackets the whole check-spawn-remove sequence.
 */
package com.ixdetor.lostworld.ForgeEventsHandler;

import com.ixdetor.lostworld.lib.helper.ForcedEntitySpawnData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class EntitySpawnHelper
    {       
    /**
     * Set for the length of checkForSpawns so that a nested call returns at once instead of
     * scanning the list again.
     */
    private static boolean                  isSpawning              = false;
    /**
     * Pending spawns in insertion order; removeSpawnData deletes entries from it, one per call.
     */
    private static List<ForcedEntitySpawnData>    forcedSpawnsList        = new ArrayList<ForcedEntitySpawnData>();
    
    @SubscribeEvent
    public static void onServerTick( TickEvent.ServerTickEvent event )
        {
        // The handler does not test event.phase, so checks run on each phase of each tick while
        // this server value is above zero.
        if( ServerLifecycleHooks.getCurrentServer().func_184103_al().func_72394_k() > 0 )
            {
            checkForSpawns();        
            }
        }
    
    public static void addNewSpawn( ForcedEntitySpawnData data )
        {
        forcedSpawnsList.add( data );        
        }
    
    private static void checkForSpawns()
        {        
        ForcedEntitySpawnData data = null;
        if( isSpawning )
            return;
        
        isSpawning = true;
        
        //search for an entity to be spawned
        for( int i = 0; i < forcedSpawnsList.size(); i++ )
            {
            ForcedEntitySpawnData fdata = forcedSpawnsList.get( i );
            // The loop stops at the first elapsed entry, so a single call spawns no more than one
            // entity.
            if( fdata.isTimeElapsed() )
                {
                data = forcedSpawnsList.get( i );
                break;
                }
            }
        
        if( data != null )
            {         
            // Flagged before spawning, so the removeSpawnData call at the end of this same pass
            // deletes it.
            data.canBeRemoved = true;
            
            // Only a MobEntity gets func_213386_a, with the difficulty at its own block position
            // and SPAWN_EGG as the reason, and this happens before it joins the world.
            if( data.getEntity() instanceof MobEntity )
                {
                ( (MobEntity ) data.getEntity() ).func_213386_a( ( data.getEntity() ).field_70170_p, 
                                                 ( data.getEntity() ).field_70170_p.func_175649_E( new BlockPos( data.getEntity() ) ), 
                                                 SpawnReason.SPAWN_EGG, 
                                                 null, null);
                }
            
            data.getEntity().field_70170_p.func_217376_c( data.getEntity() );            
            data.playSoundEffect();
            }

        // Runs even when nothing spawned and deletes only the first flagged entry it finds.
        removeSpawnData();        
        isSpawning = false;
        }
    
    private static void removeSpawnData()
        {
        boolean found   = false;
        int     i       = 0;
        
        // After the break, i holds the index of that first flagged entry.
        for( i = 0; i < forcedSpawnsList.size(); i++ )
            {
            if( forcedSpawnsList.get( i ).canBeRemoved )
                {
                found = true;
                break;
                }
            }
        
        if( found )
            {
            try
                {
                forcedSpawnsList.remove( i );
                }            
            catch( Exception e )
                {
                
                }
            }
        }
    
    }
