/*
 * Makes a mob follow a nearby player who holds one of the given items in either hand, optionally
 * gated by shouldExecute, which is always tested with null. m_8036_ finds the player through
 * targetingConditions, whose filter is shouldFollow. m_8045_ re-runs m_8036_ on every check, so
 * the player is searched again while the goal runs. After m_8041_, the calmDown counter blocks
 * m_8036_ for m_186073_(100) calls.
 */
package com.ixdetor.lostworld.entities.ai;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class GnRConditionalTemptGoal extends Goal {
	private static final TargetingConditions TEMP_TARGETING = TargetingConditions.m_148353_().m_26883_(10.0D)
			.m_148355_();
	private final TargetingConditions targetingConditions;
	protected final PathfinderMob mob;
	private final double speedModifier;
	private double px;
	private double py;
	private double pz;
	private double pRotX;
	private double pRotY;
	@Nullable
	protected Player player;
	private int calmDown;
	private boolean isRunning;
	private final Ingredient items;
	private final boolean canScare;
	private Predicate<? extends LivingEntity> shouldExecute;

	public GnRConditionalTemptGoal(PathfinderMob pPathfinderMob, double pSpeedModifier, Ingredient pItems,
			boolean pCanScare, @Nullable Predicate<? extends LivingEntity> shouldExecute) {
		this.mob = pPathfinderMob;
		this.speedModifier = pSpeedModifier;
		this.items = pItems;
		this.canScare = pCanScare;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		this.targetingConditions = TEMP_TARGETING.m_148354_().m_26888_(this::shouldFollow);
		this.shouldExecute = shouldExecute;
	}

	public boolean m_8036_() {
		if (this.shouldExecute != null && !this.shouldExecute.test(null))
			return false;

		// Each blocked call spends one unit of calmDown, so the cooldown only drains while m_8036_
		// is being asked.
		if (this.calmDown > 0) {
			--this.calmDown;
			return false;
		} else {
			this.player = this.mob.f_19853_.m_45946_(this.targetingConditions, this.mob);
			return this.player != null;
		}
	}

	private boolean shouldFollow(LivingEntity pPlayer) {
		if (this.shouldExecute == null || this.shouldExecute.test(null))
			return this.items.test(pPlayer.m_21205_()) || this.items.test(pPlayer.m_21206_());
		return false;
	}

	public boolean m_8045_() {
		// With canScare, a player under 36.0 by m_20280_ must hold still: moving from the stored
		// px, py, pz, or turning either rotation by more than 5.0, ends the goal. Farther away,
		// the stored position simply follows the player.
		if (this.canScare()) {
			if (this.mob.m_20280_(this.player) < 36.0D) {
				if (this.player.m_20275_(this.px, this.py, this.pz) > 0.010000000000000002D)
					return false;

				if (Math.abs((double) this.player.m_146909_() - this.pRotX) > 5.0D
						|| Math.abs((double) this.player.m_146908_() - this.pRotY) > 5.0D)
					return false;

			} else {
				this.px = this.player.m_20185_();
				this.py = this.player.m_20186_();
				this.pz = this.player.m_20189_();
			}

			// Rotation is stored on every check, so the 5.0 limit applies to the change between
			// two consecutive m_8045_ calls.
			this.pRotX = (double) this.player.m_146909_();
			this.pRotY = (double) this.player.m_146908_();
		}

		return this.m_8036_();
	}

	protected boolean canScare() {
		return this.canScare;
	}

	public void m_8056_() {
		// Seeds the position that m_8045_ compares against.
		this.px = this.player.m_20185_();
		this.py = this.player.m_20186_();
		this.pz = this.player.m_20189_();
		this.isRunning = true;
	}

	public void m_8041_() {
		this.player = null;
		this.mob.m_21573_().m_26573_();
		this.calmDown = m_186073_(100);
		this.isRunning = false;
	}

	public void m_8037_() {
		this.mob.m_21563_().m_24960_(this.player, (float) (this.mob.m_8085_() + 20),
				(float) this.mob.m_8132_());
		// Within 6.25 by m_20280_, the mob halts instead of pathing onto the player.
		if (this.mob.m_20280_(this.player) < 6.25D)
			this.mob.m_21573_().m_26573_();
		else
			this.mob.m_21573_().m_5624_(this.player, this.speedModifier);
		
	}

	public boolean isRunning() {
		return this.isRunning;
	}
}
