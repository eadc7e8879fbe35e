// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.world.*;

import java.util.function.Predicate;

/** Breaks a door the mob walks into, on the difficulties the predicate allows. The stand-in world has no door blocks, so it never starts. */
public class BreakDoorGoal extends Goal {
	protected final MobEntity field_75356_a;
	private final Predicate<Difficulty> difficultyPredicate;

	public BreakDoorGoal(MobEntity mob, Predicate<Difficulty> difficultyPredicate) { this.field_75356_a = mob; this.difficultyPredicate = difficultyPredicate; }

	@Override
	public boolean func_75250_a() { return false; }
}
