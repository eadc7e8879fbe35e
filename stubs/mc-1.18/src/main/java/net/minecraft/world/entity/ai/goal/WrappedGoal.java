// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class WrappedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean running;

	/**
	 * This stub has no equals or hashCode, so adding one goal twice makes two entries; the game
	 * compares wrappers by their goal.
	 */
	public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

	public boolean canBeReplacedBy(WrappedGoal other) { return isInterruptable() && other.priority < priority; }

	@Override public boolean m_8036_() { return goal.m_8036_(); }
	@Override public boolean m_8045_() { return goal.m_8045_(); }
	@Override public boolean isInterruptable() { return goal.isInterruptable(); }
	@Override public void m_8056_() { if (!running) { running = true; goal.m_8056_(); } }
	@Override public void m_8041_() { if (running) { running = false; goal.m_8041_(); } }
	@Override public boolean m_183429_() { return goal.m_183429_(); }
	@Override public void m_8037_() { goal.m_8037_(); }
	@Override public EnumSet<Flag> getFlags() { return goal.getFlags(); }

	public boolean isRunning() { return running; }
	public int getPriority() { return priority; }
	public Goal m_26015_() { return goal; }

	@Override public String toString() { return priority + ":" + goal; }
}
