/*
 * Replaces MeleeAttackGoal's m_6639_ with 4.0 plus the target's m_20205_, so a target whose
 * m_20205_ is 0.6 gives 4.6.
 */
package com.ixdetor.lostworld.entities.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class GnRMeleeJumpAttackGoal extends MeleeAttackGoal
{
	public GnRMeleeJumpAttackGoal(PathfinderMob pathfinderMob, double speedModifier, boolean followingTargetEvenIfNotSeen) 
	{
	    super(pathfinderMob, speedModifier, followingTargetEvenIfNotSeen);
	}
	
	protected double m_6639_(LivingEntity entity) 
	{
	    return (double)(4.0F + entity.m_20205_());
	}
}
