package com.ixdetor.lostworld.lib;

import com.ixdetor.lostworld.config.ConfigHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Methods {

	/**
	 * Degrees per radian (180/π). So degToRad divides: 180 / 57.295776 ≈ 3.1416.
	 */
	private static final float degreesPerRadian = 57.295776f;
	
	/**
	 * 
	 * @param Deg Degree to transform
	 * @return Return the degree on Radian
	 */
	public static float degToRad(float Deg)
	{
		return Deg/degreesPerRadian;
	}
	/**
	 * 
	 * @param Rad Degree on Radian
	 * @return Return the radian to degree
	 */
	public static float RadToDeg(float Rad)
	{
		return Rad * degreesPerRadian;
	}
	
	/**
	 * 
	 * @param lastTime special time
	 * @param minTimeInSeconds time to elapsed
	 * @return Return if time is elapsed
	 */
	public static boolean isTimeElapsed(long lastTime, float minTimeInSeconds)
	{
		// This uses wall-clock milliseconds, not game ticks, so it keeps running while the game is
		// paused. Exactly equal does not count as elapsed.
		float deltaInSeconds = (System.currentTimeMillis() - lastTime) / 1000f;
		
		return deltaInSeconds > minTimeInSeconds;
	}
	/**
	 * 
	 * @param lastTime special time
	 * @return Return the delta time
	 */
	public static float getDeltaTime(long lastTime)
	{
		return (System.currentTimeMillis() - lastTime) / 1000f;
	}
	/**
	 * 
	 * @return Return the current time
	 */
	public static long getTime()
	{
		return System.currentTimeMillis();
	}
	/**
	 * 
	 * @param seconds Time to transform in ticks
	 * @return Return the time in ticks
	 */
	public static int getTicks(int seconds)
	{
		// There are 20 ticks per second, so 5 seconds gives 100 ticks.
		return seconds * 20;
	}
	
	/**
	 * Generic: Adds the entity to its level.
	 * Does nothing on the client side.
	 */
	public static void spawnEntity(Entity entityToSpawn) 
	{
		if (entityToSpawn.m_183503_().m_5776_()) return;
	   
		entityToSpawn.m_183503_().m_7967_(entityToSpawn);		
	}
	/**
	 * Generic: Ensure that the position lies outside the configured safe area around the origin
	 * @param blockPos Especial blockPos to spawn the entity
	 * @return Return true if both |x| and |z| are greater than the configured minimum
	 */
	public static boolean checkSpawnArea(BlockPos blockPos) 
	{
		// Both axes must pass. With a minimum of 100, (150, 50) is rejected.
		return (Mth.m_14040_(blockPos.m_123341_()) > ConfigHandler.SPAWN_MIN_SAFE_AREA.get()) & (Mth.m_14040_(blockPos.m_123343_()) > ConfigHandler.SPAWN_MIN_SAFE_AREA.get());
	}
	/**
	 * Generic: Check if can spawn a entity
	 * @param levelAccessor level to check
	 * @param entityType entity to check
	 * @param blockPos Especial blockPos to spawn the entity
	 * @param random random source for the spawn rules
	 * @return Return true if the difficulty is not peaceful and the spawn rules allow the entity
	 */
	public static boolean checkSpawnDifficult(LevelAccessor levelAccessor, EntityType entityType, MobSpawnType spawnType, BlockPos blockPos, Random random)
	{
		// On peaceful the spawn rules are never evaluated.
		return (levelAccessor.m_46791_() != Difficulty.PEACEFUL) && Mob.m_21400_(entityType, levelAccessor, spawnType, blockPos, random);
	}
	
	@Nullable
	/**
	 * Generic: Search specific blocks around a position, with air above them. 
	 * @param level Game world
	 * @param search Especial block to search
	 * @param entityPos Center of the search
	 * @param xyRadius Especial radius on x and z in the world
	 * @param yRadius Especial radius in the world to search the especial block
	 * @return Return a random matching blockPos, or null if none is found
	 */
	public static BlockPos findSpecificBlock(Level level, Block search, BlockPos entityPos, int xyRadius, int yRadius) {
		
		// The list holds (2·xyRadius+1)²·(2·yRadius+1) positions. Radii 2 and 1 give 5·5·3 = 75. A
		// negative radius gives an empty list and null.
		ArrayList<BlockPos> posList = new ArrayList<>();
		for (int x = -xyRadius; x <= xyRadius; ++x) {
			for (int z = -xyRadius; z <= xyRadius; ++z) {
				for (int y = -yRadius; y <= yRadius; ++y) {
					posList.add(entityPos.m_142082_(x, y, z));
				}
			}
		}
		// Shuffling makes the returned match random rather than the first in scan order. It does
		// not use any caller-supplied random source.
		Collections.shuffle(posList);
		
		for (BlockPos pos : posList)
		{
			if(checkBlock(level, search, pos))
			{
				return pos;
			}
		}
		return null;
	}
	
	private static boolean checkBlock(Level level, Block search, BlockPos blockPos)
	{
		return (level.m_8055_(blockPos).m_60734_() == search && level.m_8055_(blockPos.m_7494_()).m_60734_() == Blocks.f_50016_);
	}
	
}
