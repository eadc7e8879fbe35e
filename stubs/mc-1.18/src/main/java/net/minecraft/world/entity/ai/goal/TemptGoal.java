// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;

/** Follows the nearest player within 10 blocks holding a tempting item; rests 100 ticks after. */
public class TemptGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final Ingredient items;
	private final TargetingConditions targetingConditions;
	protected Player player;
	private int calmDown;

	/**
	 * This stub ignores canScare; in the game it lets a nearby player who moves or turns quickly
	 * end the goal.
	 */
	public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
		this.mob = mob; this.speedModifier = speed; this.items = items;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		targetingConditions = TargetingConditions.m_148353_().m_26883_(10.0).m_148355_()
				.m_26888_(p -> items.test(p.m_21205_()) || items.test(p.m_21206_()));
	}

	@Override public boolean m_8036_() {
		if (calmDown > 0) { --calmDown; return false; }
		player = mob.f_19853_.m_45946_(targetingConditions, mob);
		return player != null;
	}
	@Override public void m_8041_() {
		player = null;
		mob.m_21573_().m_26573_();
		calmDown = m_186073_(100);
	}
	@Override public void m_8037_() {
		mob.m_21563_().m_24960_(player, mob.m_8085_() + 20, mob.m_8132_());
		if (mob.m_20280_(player) < 6.25) mob.m_21573_().m_26573_();
		else mob.m_21573_().m_5624_(player, speedModifier);
	}
}
