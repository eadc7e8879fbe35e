/*
 * Holds an entity waiting to be spawned, with a delay in seconds and a wall-clock start time in
 * milliseconds. Each constructor goes through setProps, so the delay is counted from construction.
 * isTimeElapsed hands lastTime and the delay to Methods.isTimeElapsed, and getBlockPos builds a
 * position from the entity's coordinates.
 */
package com.ixdetor.lostworld.lib;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;

/**
 * This class is used for set the elapsed time to spawn entity
 */
public class ForcedSpawnData {
	public LivingEntity entityToSpawn = null;
	public long lastTime = Methods.getTime();
	public long secondsToWaitToSpawn = 0;
	public int auxSoundToPlay = 0;

	public ForcedSpawnData(LivingEntity entityToSpawn) {
		setProps(entityToSpawn, 0, 0);
	}
	public ForcedSpawnData(LivingEntity entityToSpawn, long secondsToWaitToSpawn) {
		setProps(entityToSpawn, secondsToWaitToSpawn, 0);
	}
	public ForcedSpawnData(LivingEntity entityToSpawn, long secondsToWaitToSpawn, int auxSoundToPlay) {
		setProps(entityToSpawn, secondsToWaitToSpawn, auxSoundToPlay);
	}
	
	private void setProps(LivingEntity entityToSpawn, long secondsToWaitToSpawn, int auxSoundToPlay) {
		this.entityToSpawn = entityToSpawn;
		this.secondsToWaitToSpawn = secondsToWaitToSpawn;
		this.lastTime = Methods.getTime();
		this.auxSoundToPlay = auxSoundToPlay;
	}
	
	public boolean isTimeElapsed() {
		// The test is strictly greater: a 3-second delay becomes true only after more than 3000
		// ms, and a delay of 0 is true once a millisecond has passed.
		return Methods.isTimeElapsed(this.lastTime, this.secondsToWaitToSpawn);
	}
	
	public BlockPos getBlockPos() {	
		return new BlockPos(this.entityToSpawn.m_20185_(), this.entityToSpawn.m_20186_(), this.entityToSpawn.m_20189_());
	}
}
