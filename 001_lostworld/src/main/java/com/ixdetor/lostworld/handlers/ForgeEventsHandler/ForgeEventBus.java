/*
 * Handles game events on the Forge bus for the mod's stone mobs and bulls. Deaths caused by stone
 * mobs turn into head drops or stone conversions, and stone mobs stop creepers from attacking or
 * exploding. New adult cows can queue a bull, and cows can lose their breeding goal when the
 * config allows it. Queued spawns wait in the shared References.forcedSpawn list, and the end of
 * each server tick releases at most one due entry.
 */
package com.ixdetor.lostworld.handlers.ForgeEventsHandler;

import com.ixdetor.lostworld.config.ConfigHandler;
import com.ixdetor.lostworld.entities.LWBullEntity;
import com.ixdetor.lostworld.entities.LWStoneCreeperEntity;
import com.ixdetor.lostworld.entities.LWStoneSkeletonEntity;
import com.ixdetor.lostworld.entities.LWStoneSpiderEntity;
import com.ixdetor.lostworld.entities.LWStoneZombieEntity;
import com.ixdetor.lostworld.entities.base.LWStoneEntities;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.lib.ForcedSpawnData;
import com.ixdetor.lostworld.lib.Methods;
import com.ixdetor.lostworld.lib.References;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lostworld", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventBus {

    /**
     * The time the last bull was queued, first set when the class loads. A new bull needs
     * isTimeElapsed(…, 10f) to pass against it.
     */
    private static long minTimeToSpawnBull = Methods.getTime();

    @SubscribeEvent
    public static void onServerTick(final TickEvent.ServerTickEvent event) {
    	// The check runs only in the END phase, so each server tick spawns at most one queued
    	// entity.
    	if( event.phase == TickEvent.Phase.END ) {
    		spawnForced();
    	}
    }
    
	@SubscribeEvent
    public static void onEntityJoinWorld(final EntityJoinWorldEvent event) {
        // Only entities new to the world can bring a bull, so a reloaded chunk does not spawn more
        // bulls.
        if( !event.loadedFromDisk() )  {
            checkBullsSpawn(event.getEntity());
        }

        preventCowsBeingFed(event.getEntity()); //This one want to be checked even when loaded from disk, in case the option´s been changed in the world
    }

    @SubscribeEvent
    public static void onEntityDeath( final LivingDeathEvent event ) {
    	// Only deaths caused by stone entities count. A stone creeper kill drops a head; any other
    	// stone kill converts a zombie, skeleton, spider or creeper victim and discards the dead
    	// body.
    	if( event.getSource().m_7639_() instanceof LWStoneEntities) {
    		if( event.getSource().m_7639_() instanceof LWStoneCreeperEntity ) {
    			ItemStack itemstack = getSkull(event.getEntity());
    			// getSkull returns an empty stack for victims with no matching head, and then
    			// nothing is dropped.
    			if( !itemstack.m_41619_() )
    				event.getEntity().m_19983_(itemstack);
    		} else {
    			stoneEntityConversion(event.getEntity());
    			// Only these four types are discarded after stoneEntityConversion has made their
    			// stone copy. Other victims die normally.
    			if( event.getEntity() instanceof Zombie || event.getEntity() instanceof Skeleton || event.getEntity() instanceof Spider || event.getEntity() instanceof Creeper )
    				event.getEntity().m_142687_(Entity.RemovalReason.DISCARDED);
    		}
    	}
    }

    /***
     * Clears the target of a creeper targeted by a stone entity and stops its swelling,
     * so it neither glows nor explodes.
     */
    @SubscribeEvent
    public static void onLivingSetAttack( LivingSetAttackTargetEvent event ) {
    	if( event.getEntity() instanceof LWStoneEntities ) {
    		if( event.getTarget() instanceof Creeper ) {
	    		event.getTarget().m_6703_(null);
	    		((Creeper)event.getTarget()).m_6710_(null);
	    		((Creeper)event.getTarget()).m_32283_(-1); //This will prevent the explosion
    		}
    	}
    }
    
    /**
     * Maps zombie, skeleton, creeper and player to one head item each. Every other entity gets the
     * empty ItemStack.
     */
    private static ItemStack getSkull(Entity entity) {
        if (entity instanceof Zombie) {
            return new ItemStack(Items.f_42681_);
        } else if (entity instanceof Skeleton) {
            return new ItemStack(Items.f_42678_);
        } else if (entity instanceof Creeper) {
            return new ItemStack(Items.f_42682_);
        } else if (entity instanceof Player) {
            return new ItemStack(Items.f_42680_);
        } else {
            return ItemStack.f_41583_;
        }
    }
    
    /**
     * The type checks are independent ifs, so an entity matching several types would be converted
     * once for each.
     */
    private static void stoneEntityConversion(Entity entity) {
    	if( entity instanceof Zombie ) {
    		//Converting the entity
    		LWStoneZombieEntity stoneZombie = ((Zombie)entity).m_21406_( ModEntities.LWSTONEZOMBIE_ENTITY.get(), true);
    		// Of the four conversions, only the zombie has its special type set.
    		stoneZombie.setEntityType( References.eSpecialType.isSecondZombie );

    		//Sending the sound to players nearby
    		stoneZombie.f_19853_.m_46796_( 1026, stoneZombie.m_20097_(), 0);
    	}

    	if( entity instanceof Skeleton ) {
    		//Converting the entity
    		LWStoneSkeletonEntity stoneSkeleton = ((Skeleton)entity).m_21406_( ModEntities.LWSTONESKELETON_ENTITY.get(), true);

    		//Sending the sound to players nearby
    		stoneSkeleton.f_19853_.m_46796_( 1026, stoneSkeleton.m_20097_(), 0);
    	}

    	if( entity instanceof Spider ) {
    		//Converting the entity
    		LWStoneSpiderEntity stoneSpider = ((Spider)entity).m_21406_( ModEntities.LWSTONESPIDER_ENTITY.get(), true);

    		//Sending the sound to players nearby
    		stoneSpider.f_19853_.m_46796_( 1026, stoneSpider.m_20097_(), 0);
    	}

    	if( entity instanceof Creeper ) {
    		//Converting the entity
    		LWStoneCreeperEntity stoneCreeper = ((Creeper)entity).m_21406_( ModEntities.LWSTONECREEPER_ENTITY.get(), true);

    		//Sending the sound to players nearby
    		stoneCreeper.f_19853_.m_46796_( 1026, stoneCreeper.m_20097_(), 0);
    	}
    }
    
    private static void checkBullsSpawn( Entity entity ) {
        // Bull spawning is switched off entirely unless the SPAWN_BULL config is true.
        if( ConfigHandler.SPAWN_BULL.get() != true )
            return;

        if(
            	Methods.isTimeElapsed(minTimeToSpawnBull, 10f) &&
        	!entity.m_183503_().m_5776_() &&
        	entity instanceof Cow
        	&& !((Cow)entity).m_6162_() &&
        	((LivingEntity)entity).m_21187_().nextInt(300) > 50
        ) {
            // Counts bulls inside the cow's bounding box grown by 30 blocks on each side.
            List<LWBullEntity> list = entity.m_183503_().m_45976_(LWBullEntity.class, entity.m_142469_().m_82400_(30D));

            // One nearby bull still allows another. With two or more, no bull is queued and the
            // timer is not reset.
            if( list.size() < 2 ) {
                minTimeToSpawnBull = Methods.getTime();
                LWBullEntity bull = ModEntities.LWBULL_ENTITY.get().m_20615_(entity.m_183503_());
                // The bull is created without being added to the world and takes its placement
                // from the cow.
                bull.m_20359_(entity);
                
                //The bull is queued and spawned later from the server tick
                References.forcedSpawn.add( new ForcedSpawnData(bull, 0) );
            }
        }
    }

    /***
     * This will prevent cow to being fed and breed
     */
    private static void preventCowsBeingFed( Entity entity ) {
        // Goals are removed only when both BREED_BULL and SPAWN_BULL are true.
        if( ConfigHandler.BREED_BULL.get() != true )
            return;

        List<Goal> goalsToRemove = new ArrayList<Goal>();

        if(
        	ConfigHandler.SPAWN_BULL.get() == true &&
        	entity instanceof Cow
        ) {
            Cow cow = (Cow)entity;

            // Breed goals are collected first and removed in a second loop, so the goal set is not
            // changed while it is being iterated.
            for( WrappedGoal g : cow.f_21345_.m_148105_() ) {
                if( g.m_26015_() instanceof BreedGoal )
                    goalsToRemove.add(g.m_26015_());
            }

            for( Goal g : goalsToRemove )
                cow.f_21345_.m_25363_(g);

            goalsToRemove.clear();
        }
    }
    
    /**
     * Picks the first entry whose time has elapsed, removes it, spawns it and plays its sound when
     * auxSoundToPlay is non-zero. Later due entries wait for following ticks. The result is true
     * only when something spawned.
     */
    private static boolean spawnForced() {
    	ForcedSpawnData fdata = null;
    	for( ForcedSpawnData test : References.forcedSpawn ) {
    		if( test.isTimeElapsed() ) {
    			fdata = test;
    			break;
    		}
    	}
    	
    	//Removing from list
    	if( fdata != null ) {
    		References.forcedSpawn.remove(fdata);
    		// The entry is removed before spawning, so a failing spawn cannot leave it in the list
    		// to repeat.
    		Methods.spawnEntity(fdata.entityToSpawn);
    		
    		if( fdata.auxSoundToPlay != 0 )
    			fdata.entityToSpawn.m_183503_().m_46796_(fdata.auxSoundToPlay, fdata.getBlockPos(), 0);
    		
    		return true;
    	}
    	
    	return false;
    }

}
