/*
 * Sends a mob to a home or work position chosen by the whereToGo callback and reports through
 * callback once it gets there. m_8036_ and m_8045_ share one test: a time gate kept in
 * timeToExecuteAgain, plus whereToGo not returning none. m_8056_ starts the path, and m_8037_
 * reacts when navigation reports m_26571_.
 */
package com.ixdetor.lostworld.entities.ai;

import com.ixdetor.lostworld.lib.Methods;

import java.util.EnumSet;
import java.util.function.Function;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class GnRGoHomeWorkGoal extends Goal 
{
	public enum eLocation
	{
		none,
		work,
		home,
	};
	
	private final PathfinderMob mob;
	private final double speedModifier;
	private final Function<Void, eLocation> whereToGo;
	private final Function<Void, int[]> getHomePos;
	private final Function<Void, int[]> getWorkPos;
	private final Function<eLocation, Boolean> callback;
	private final long maxTimeToExecuteAgain = 5;
	private long timeToExecuteAgain;
	
	public GnRGoHomeWorkGoal(PathfinderMob mob, double speedModifier, Function<Void, eLocation> whereToGo, Function<eLocation, Boolean> callback, Function<Void, int[]> getHomePos, Function<Void, int[]> getWorkPos)
	{
		// Starting the timer here makes even the first m_8036_ wait on Methods.isTimeElapsed with
		// maxTimeToExecuteAgain.
		this.timeToExecuteAgain = Methods.getTime();
		this.mob = mob;
	    this.speedModifier = speedModifier;
	    this.whereToGo = whereToGo;
	    this.callback = callback;
	    this.getHomePos = getHomePos;
	    this.getWorkPos = getWorkPos;
	    m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}
  
	public boolean m_8036_() 
	{      
		if(!Methods.isTimeElapsed(this.timeToExecuteAgain, this.maxTimeToExecuteAgain))
			return false;

		return this.whereToGo.apply(null) != eLocation.none;
	}
	
	public boolean m_8045_()
	{
		return m_8036_();
	}
	
	public void m_8037_() 
	{
		if(this.mob.m_21573_().m_26571_())
		{
			if(this.callback != null)
			{
				// Restarting the timer makes m_8036_, and so m_8045_, wait on the time gate again
				// from this point.
				this.timeToExecuteAgain = Methods.getTime();
				this.callback.apply(this.whereToGo.apply(null));
			}
		}
	}
	
	public void m_8056_() 
    {
		// Both position callbacks run on every start, whichever target is used; a none result
		// leaves the mob's path untouched.
		int[] homePos = this.getHomePos.apply(null);
		int[] workPos = this.getWorkPos.apply(null);
		
		switch(whereToGo.apply(null))
		{
			case home:
				this.mob.m_21573_().m_26519_(homePos[0], homePos[1], homePos[2], this.speedModifier);
			break;
			
			case work:
				this.mob.m_21573_().m_26519_(workPos[0], workPos[1], workPos[2], this.speedModifier);
			break;
		}  
    }
}
