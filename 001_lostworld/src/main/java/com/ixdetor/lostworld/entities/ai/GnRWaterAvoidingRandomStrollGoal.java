/*
 * Wandering goal that canUsePredicate can switch off and forcedGoToThisPosition can steer once.
 * When the mob is m_20072_, it looks for land with LandRandomPos within 15 by 7, falling back to
 * the parent's choice. Otherwise LandRandomPos within 10 by 7 is tried on most calls.
 */
package com.ixdetor.lostworld.entities.ai;

import java.util.EnumSet;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

public class GnRWaterAvoidingRandomStrollGoal extends RandomStrollGoal
{
	/**
	 * With 0.001, nextFloat() from 0 to 1 falls below it about once in 1000 calls, and only those
	 * calls use the parent's position.
	 */
	public static final float PROBABILITY = 0.001F;
	protected final float probability;
	private Function<Void, Boolean> canUsePredicate;
	public BlockPos forcedGoToThisPosition;

	public GnRWaterAvoidingRandomStrollGoal(PathfinderMob pathfinderMob, double speedModifier, Function<Void, Boolean> canUsePredicate)
	{
		this(pathfinderMob, speedModifier, PROBABILITY, canUsePredicate);
		// Only this constructor sets the MOVE flag in this class; the other two set no flags here.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	public GnRWaterAvoidingRandomStrollGoal(PathfinderMob pathfinderMob, double speedModifier, float probability, Function<Void, Boolean> canUsePredicate)
	{
		super(pathfinderMob, speedModifier);
		this.probability = probability;
		this.canUsePredicate = canUsePredicate;
	}

	public GnRWaterAvoidingRandomStrollGoal(PathfinderMob pathfinderMob, double speedModifier, int interval, Function<Void, Boolean> canUsePredicate)
	{
		super(pathfinderMob, speedModifier, interval, true);
		this.probability = PROBABILITY;
		this.canUsePredicate = canUsePredicate;
	}

	@Nullable
	protected Vec3 m_7037_()
	{
		// A forced position is used once, then cleared
		if(this.forcedGoToThisPosition != null)
		{
			Vec3 forcedPos = Vec3.m_82539_(this.forcedGoToThisPosition);
			this.forcedGoToThisPosition = null;
			return forcedPos;
		}
		else
		{
			if (this.f_25725_.m_20072_()) 
			{
				Vec3 pos = LandRandomPos.m_148488_(this.f_25725_, 15, 7);
				return (pos == null ? super.m_7037_() : pos);
			}

			return (this.f_25725_.m_21187_().nextFloat() >= this.probability ? LandRandomPos.m_148488_(this.f_25725_, 10, 7) : super.m_7037_());
		}
	}

	public boolean m_8036_()
	{
		if(!this.canUsePredicate.apply(null))
			return false;

		return super.m_8036_();
	}
}
