/*
 * Makes a mob walk toward an entity of a watched class that differs from its own class, keeping
 * the first match until it is lost. m_8036_ fills closestEntity from an area search or reuses one
 * already held. m_8056_ stores the water path cost and sets it to zero; m_8041_ restores it and
 * clears the target, so m_8056_ must run before m_8041_. m_8037_ looks at the target every tick
 * but repaths only when its countdown expires.
 */
package com.ixdetor.lostworld.entities.ai;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class GnRFollowClassGoal <T extends Entity> extends Goal
{
    private Mob theWatcher;
    private Class<T> watchedClass;
    private final Predicate<Entity> followPredicate;
    private float maxDistance;
    private float oldWaterCost;
    private int timeToRecalcPath;
    protected Mob closestEntity;
    protected float followSpeed;
    /**
     * Set through setDoNotFollowThisEntity; it is matched by reference and skipped in the search.
     */
    protected Mob doNotFollowThisEntity = null;

    public GnRFollowClassGoal(final Mob watcher, Class<T> watchedclass, final float distance, float followspeed) 
    {
        this.theWatcher = watcher;
        this.watchedClass = watchedclass;
        // Only follow entities of a different class than the watcher itself
        this.followPredicate = (entity -> 
        {
        	return (entity != null && watcher.getClass() != entity.getClass());
        });
        this.maxDistance = distance;
        this.followSpeed = followspeed;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }
    
    public void setDoNotFollowThisEntity(Mob entity)
    {
    	this.doNotFollowThisEntity = entity;
    }

    public boolean m_8036_() 
    {
        if (this.closestEntity != null) 
        {
            return true;
        }
        final List<T> list = this.theWatcher.f_19853_.m_6443_(this.watchedClass, this.theWatcher.m_142469_().m_82400_((double)this.maxDistance), this.followPredicate);
        
        // Takes the first entity in list order that is not the excluded one, not the nearest; each
        // match is cast to Mob, so the watched class must hold Mob instances.
        for (T t : list) 
        {
        	if(this.doNotFollowThisEntity == null)
        	{
        		 this.closestEntity = (Mob) t;
        		 break;
        	}
        	else if(this.doNotFollowThisEntity != t)
        	{
        		this.closestEntity = (Mob) t;
        		break;
        	}
        }
        
        return this.closestEntity != null;
    }
    
    public boolean m_8045_() 
    {
        // The goal keeps running only while the target is farther than maxDistance, compared as
        // m_20280_ against maxDistance squared; for example, maxDistance 4 gives a threshold of
        // 16.
        return this.closestEntity != null && !this.closestEntity.m_21224_() && !this.theWatcher.m_21573_().m_26571_() && this.theWatcher.m_20280_(this.closestEntity) > this.maxDistance * this.maxDistance;
    }

    public void m_8056_() 
    {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.theWatcher.m_21439_(BlockPathTypes.WATER);
        this.theWatcher.m_21441_(BlockPathTypes.WATER, 0.0f);
        this.theWatcher.m_21561_(true);
    }

    public void m_8041_() 
    {
        this.closestEntity = null;
        this.theWatcher.m_21573_().m_26573_();
        this.theWatcher.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
        this.theWatcher.m_21561_(false);
    }

    public void m_8037_() {
        if (this.closestEntity == null || this.theWatcher.m_21523_()) 
        {
            return;
        }
        this.theWatcher.m_21563_().m_24960_(this.closestEntity, 10.0f, (float)this.theWatcher.m_8132_());
        // Repaths once per m_183277_(10) countdown; on the first tick after m_8056_,
        // timeToRecalcPath drops from 0 to -1, so the path is computed at once.
        if (--this.timeToRecalcPath > 0) 
        {
            return;
        }
        this.timeToRecalcPath = this.m_183277_(10);
        double dx = this.theWatcher.m_20185_() - this.closestEntity.m_20185_();
        double dy = this.theWatcher.m_20186_() - this.closestEntity.m_20186_();
        double dz = this.theWatcher.m_20189_() - this.closestEntity.m_20189_();
        final double distanceSquared = dx * dx + dy * dy + dz * dz;
        // A squared offset from (1, 0, 1) gives 2.0 and stops the mob; one from (1, 1, 1) gives
        // 3.0 and keeps it moving.
        if (distanceSquared <= 2.0D) 
        {
            this.theWatcher.m_21573_().m_26573_();
        } 
        else 
        {
            this.theWatcher.m_21573_().m_5624_(this.closestEntity, (double)this.followSpeed);
        }
    }
}
