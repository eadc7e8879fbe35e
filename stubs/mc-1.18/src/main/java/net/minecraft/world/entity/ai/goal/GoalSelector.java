// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Runs goals by priority: each control flag (move, look, jump, target) is held by one goal at a time. */
public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
		@Override public boolean m_8036_() { return false; }
	}) {
		@Override public boolean isRunning() { return false; }
	};

	public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

	public void m_25363_(Goal goal) {
		availableGoals.stream().filter(w -> w.m_26015_() == goal && w.isRunning()).forEach(WrappedGoal::m_8041_);
		availableGoals.removeIf(w -> w.m_26015_() == goal);
	}

	/** Forgets every goal without stopping the running ones. */
	public void m_148096_() { availableGoals.clear(); }

	public Set<WrappedGoal> m_148105_() { return availableGoals; }

	public void tick() {
		// This stub has no disabled control flags, so unlike the game no flag can be switched off
		// to stop goals.
		for (WrappedGoal w : List.copyOf(availableGoals))
			if (w.isRunning() && !w.m_8045_()) w.m_8041_();
		lockedFlags.entrySet().removeIf(e -> !e.getValue().isRunning());
		// This stub tries idle goals sorted by priority; the game tries them in the order they
		// were added.
		List<WrappedGoal> byPriority = availableGoals.stream()
				.sorted(java.util.Comparator.comparingInt(WrappedGoal::getPriority)).toList();
		for (WrappedGoal w : byPriority) {
			if (w.isRunning() || !availableGoals.contains(w)) continue;
			boolean free = w.getFlags().stream().allMatch(f -> lockedFlags.getOrDefault(f, NO_GOAL).canBeReplacedBy(w));
			if (free && w.m_8036_()) {
				for (Goal.Flag f : w.getFlags()) {
					WrappedGoal old = lockedFlags.getOrDefault(f, NO_GOAL);
					old.m_8041_();
					lockedFlags.put(f, w);
				}
				w.m_8056_();
			}
		}
		tickRunningGoals(true);
	}

	public void tickRunningGoals(boolean all) {
		for (WrappedGoal w : List.copyOf(availableGoals))
			if (w.isRunning() && (all || w.m_183429_())) w.m_8037_();
	}
}
