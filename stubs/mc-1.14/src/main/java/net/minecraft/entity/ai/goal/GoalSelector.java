// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Starts, ticks and stops goals. Each tick: running goals that may not continue stop; then each idle goal
 * whose flags are free (or held by goals of a higher priority number that may be interrupted) and that
 * should execute starts, taking its flags; then every running goal ticks.
 */
public class GoalSelector {
	private final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();
	private final Map<Goal.Flag, PrioritizedGoal> flagHolders = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) { field_220892_d.add(new PrioritizedGoal(priority, goal)); }

	public void func_85156_a(Goal goal) {
		for (PrioritizedGoal p : new ArrayList<>(field_220892_d)) {
			if (p.func_220775_k() == goal) {
				p.func_75251_c();
				field_220892_d.remove(p);
			}
		}
	}

	public void func_75774_a() {
		for (PrioritizedGoal p : new ArrayList<>(field_220892_d)) {
			if (p.func_220773_g() && !p.func_75253_b()) p.func_75251_c();
		}
		flagHolders.values().removeIf(p -> !p.func_220773_g() || !field_220892_d.contains(p));
		for (PrioritizedGoal p : sorted()) {
			if (p.func_220773_g() || !field_220892_d.contains(p)) continue;
			boolean free = p.func_220683_h().stream().allMatch(f -> !flagHolders.containsKey(f) || flagHolders.get(f).func_220771_a(p));
			if (!free || !p.func_75250_a()) continue;
			for (Goal.Flag f : p.func_220683_h()) {
				PrioritizedGoal holder = flagHolders.get(f);
				if (holder != null) holder.func_75251_c();
				flagHolders.put(f, p);
			}
			p.func_75249_e();
		}
		flagHolders.values().removeIf(p -> !p.func_220773_g());
		for (PrioritizedGoal p : new ArrayList<>(field_220892_d)) {
			if (p.func_220773_g()) p.func_75246_d();
		}
	}

	private List<PrioritizedGoal> sorted() {
		return field_220892_d.stream().sorted((a, b) -> Integer.compare(a.func_220772_j(), b.func_220772_j())).collect(Collectors.toList());
	}

	/** The goals running now, in priority order. */
	public List<PrioritizedGoal> getRunningGoals() {
		return sorted().stream().filter(PrioritizedGoal::func_220773_g).collect(Collectors.toList());
	}
}
