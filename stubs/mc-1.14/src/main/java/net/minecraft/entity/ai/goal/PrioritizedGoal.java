// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/** A goal with its priority and whether it runs. */
public class PrioritizedGoal extends Goal {
	private final Goal inner;
	private final int priority;
	private boolean running;

	public PrioritizedGoal(int priority, Goal inner) { this.priority = priority; this.inner = inner; }

	public boolean func_220771_a(PrioritizedGoal other) { return func_220685_C_() && other.priority < priority; }

	@Override public boolean func_75250_a() { return inner.func_75250_a(); }
	@Override public boolean func_75253_b() { return inner.func_75253_b(); }
	@Override public boolean func_220685_C_() { return inner.func_220685_C_(); }
	@Override public void func_75249_e() { if (!running) { running = true; inner.func_75249_e(); } }
	@Override public void func_75251_c() { if (running) { running = false; inner.func_75251_c(); } }
	@Override public void func_75246_d() { inner.func_75246_d(); }
	@Override public void func_220684_a(EnumSet<Flag> flags) { inner.func_220684_a(flags); }
	@Override public EnumSet<Flag> func_220683_h() { return inner.func_220683_h(); }

	public boolean func_220773_g() { return running; }
	public int func_220772_j() { return priority; }
	public Goal func_220775_k() { return inner; }

	/**
	 * Minecraft's version equals and hashes by the wrapped goal; this stub keeps identity, so two
	 * wrappers of one goal differ.
	 */
	@Override public String toString() { return priority + ":" + inner; }
}
