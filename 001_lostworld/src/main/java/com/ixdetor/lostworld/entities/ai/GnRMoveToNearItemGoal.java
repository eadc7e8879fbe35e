/*
 * Moves a mob to a reachable dropped item, or to a position set from outside in
 * forcedGoToThisPosition, and hands the item it finally touches to callback. m_8036_ runs
 * findNearestItem, where a forced position wins over the item search. m_8056_ paths to whichever
 * was chosen, and m_8045_ fires callback once navigation reports m_26571_, then ends. m_8041_
 * clears both target and the forced position.
 */
package com.ixdetor.lostworld.entities.ai;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;

public class GnRMoveToNearItemGoal extends Goal
{
	private final PathfinderMob mob;
	private final Predicate<ItemEntity> canExecute;
	@Nullable
	private final Function<ItemEntity, Void> callback;
	private ItemEntity target;
	private final double speedModifier;
	private final int searchDistance;
	/**
	 * Public so other code can force a destination; it is dropped when no path passing m_77403_
	 * leads to it, or when the goal stops.
	 */
	public BlockPos forcedGoToThisPosition;

	public GnRMoveToNearItemGoal(PathfinderMob mob, double speedModifier, int searchDistance,
		Predicate<ItemEntity> canExecute, Function<ItemEntity, Void> callback)
	{
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.searchDistance = searchDistance;
		this.canExecute = canExecute;
		this.callback = callback;
		m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	public boolean m_8036_() 
	{      
		this.findNearestItem();
		return this.target != null || this.forcedGoToThisPosition != null;
	}

	private void findNearestItem()
	{
		if(this.forcedGoToThisPosition != null)
		{
			// A forced position skips the item search entirely and leaves target as it was.
			Path path = this.mob.m_21573_().m_7864_(this.forcedGoToThisPosition, 1); 
            if(path == null || !path.m_77403_() )
	            this.forcedGoToThisPosition = null;
			return;
		}
		// canExecute is first called with null as a general gate, then once per item. A closed
		// gate drops the old target.
		if(!this.canExecute.test(null))
		{
			this.target = null;
			return;
		}
		
		List<ItemEntity> items = this.mob.f_19853_.m_45976_(ItemEntity.class, this.mob.m_142469_().m_82400_(this.searchDistance));
		
		// Only the first living, non-m_32063_ item with a path passing m_77403_ is judged; if
		// canExecute rejects it, the search stops and target keeps its previous value instead of
		// trying later items.
		for(ItemEntity item : items)
		{
			if(item.m_6084_() && !item.m_32063_())
			{
				Path path = this.mob.m_21573_().m_6570_(item, 1); 
				if(path != null && path.m_77403_() )
				{
					if(this.canExecute.test(item))
						this.target = item;
					return;
				}
			}
		}

		this.target = null;
	}

	public boolean m_8045_() 
	{
		if(this.target != null && this.canExecute != null && this.canExecute.test(null))
		{
			if(this.mob.m_21573_().m_26571_())
			{
				if(this.callback != null)
				{
					// Passing the same 1.5-inflated box twice makes the union equal to that box;
					// the item found may differ from target.
					ItemEntity item = (ItemEntity)GnRMoveToNearItemGoal.checkEntityCollision(this.mob, this.mob.m_142469_().m_82400_(1.5), this.mob.m_142469_().m_82400_(1.5), EntityType.f_20461_);
					if(item != null && item.m_6084_() && !item.m_32063_())
						this.callback.apply(item);
				}
			}
			
			// After the callback the goal ends, because the same m_26571_ check now fails it; a
			// target that dies also ends it.
			return !this.mob.m_21573_().m_26571_() && this.target.m_6084_();
		}
		// Without a usable target, the goal continues only while a forced position is set and
		// not yet reached.
		return this.forcedGoToThisPosition != null && !this.mob.m_21573_().m_26571_();
	}
	
	/**
	 * Returns the first entity in the union of both boxes whose type equals type, or null. For
	 * f_20532_, the entity is cast to Player and must also pass mob.m_6779_.
	 */
	public static Entity checkEntityCollision(LivingEntity mob, AABB box1, AABB box2, EntityType type)
	{
		AABB aabb = box1.m_82367_(box2);
        List<Entity> list = mob.f_19853_.m_45933_(mob, aabb);
        
        if (!list.isEmpty())
        {
            for (Entity entity : list) 
            {
            	if(entity.m_6095_() == type)
            	{	  
            		if(type == EntityType.f_20532_)
            		{
            			if(mob.m_6779_((Player) entity))
                			return entity;
            		}else
            			return entity;
            	}
            }
        }
        return null;
	}

	public void m_8041_() 
	{
		this.target = null;
		this.forcedGoToThisPosition = null;
	}

	public void m_8056_() 
	{
		// The forced position takes priority; otherwise target was set by findNearestItem during
		// m_8036_.
		if(this.forcedGoToThisPosition != null)
		{
			this.mob.m_21573_().m_26519_(this.forcedGoToThisPosition.m_123341_(), this.forcedGoToThisPosition.m_123342_(), this.forcedGoToThisPosition.m_123343_(), this.speedModifier);
			return;
		}
		
		this.mob.m_21573_().m_26519_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_(), this.speedModifier);
	}
}
