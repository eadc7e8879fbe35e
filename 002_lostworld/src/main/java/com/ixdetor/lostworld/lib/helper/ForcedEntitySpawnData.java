/*
 * Holds an entity waiting to be spawned: the constructor stamps the start time, isTimeElapsed
 * compares that stamp against the wait in seconds, and playSoundEffect plays an optional sound at
 * the entity's block.
 */
package com.ixdetor.lostworld.lib.helper;

import com.ixdetor.gnrsharedlib.lib.Methods;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public class ForcedEntitySpawnData {

    // The entity.
    private LivingEntity entityToSpawn;
    
    // The time at which the wait for spawning started.
    private long lastTime;
    
    // The number of seconds the entity should wait to spawn.
    private long secondsToWaitForSpawn;
    
    /**
     * Never set inside this class.
     */
    public boolean canBeRemoved;
    
    private int soundEffect;

    public ForcedEntitySpawnData(LivingEntity entityToSpawn) {
        // No wait and sound id 0, so playSoundEffect does nothing for entries made this way.
        this(entityToSpawn, 0, 0);
    }

    public ForcedEntitySpawnData(LivingEntity entityToSpawn,
                                 long secondsToWaitForSpawn,
                                 int sound) {
        this.entityToSpawn = entityToSpawn;
        this.secondsToWaitForSpawn = secondsToWaitForSpawn;
        soundEffect = sound;
        
        lastTime = Methods.getTime();
    }

    public boolean isTimeElapsed() {
        return Methods.isTimeElapsed(this.lastTime, this.secondsToWaitForSpawn);
    }

    public LivingEntity getEntity() {
        return entityToSpawn;
    }
    
     public void playSoundEffect() {
        // Only positive ids are played, and the position is read from the entity when this runs,
        // not when the entry was made.
        if (this.soundEffect > 0)
            this.entityToSpawn.field_70170_p.func_217378_a(null, this.soundEffect, new BlockPos(entityToSpawn), 0);
     }
}
