/*
 * Keeps a stone creeper's swell direction at 1 while a captured target stays within m_20280_ 49.0
 * and passes m_148306_, and at -1 otherwise. It starts when the swell direction is already
 * positive or the current target is under 9.0. On start, m_8056_ stops navigation and captures
 * that target once.
 */
package com.ixdetor.lostworld.entities.ai;

import com.ixdetor.lostworld.entities.LWStoneCreeperEntity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class GnRSwellGoal extends Goal 
{	
    private final LWStoneCreeperEntity creeper;
    @Nullable
    private LivingEntity target;

    public GnRSwellGoal(LWStoneCreeperEntity creeper) 
    {
        this.creeper = creeper;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_() 
    {
        LivingEntity currentTarget = this.creeper.m_5448_();
        return this.creeper.getSwellDir() > 0 || currentTarget != null && this.creeper.m_20280_(currentTarget) < 9.0D;
    }
    
    public void m_8056_() 
    {
        this.creeper.m_21573_().m_26573_();
        this.target = this.creeper.m_5448_();
    }
    
    public void m_8041_() 
    {
        this.target = null;
    }
    
    public boolean m_183429_() 
    {
        return true;
    }
    
    public void m_8037_() 
    {
        if (this.target == null) 
        {
            this.creeper.setSwellDir(-1);
        } 
        else if (this.creeper.m_20280_(this.target) > 49.0D) 
        {
            this.creeper.setSwellDir(-1);
        } 
        else if (!this.creeper.m_21574_().m_148306_(this.target)) 
        {
            this.creeper.setSwellDir(-1);
        } 
        else 
        {
            this.creeper.setSwellDir(1);
        }
    }
}
