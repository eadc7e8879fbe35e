// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;
	private int duration;
	private final int amplifier;

	public EffectInstance(Effect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public EffectInstance(EffectInstance other) { this(other.effect, other.duration, other.amplifier); }

	public Effect func_188419_a() { return effect; }
	public int func_76459_b() { return duration; }
	public int func_76458_c() { return amplifier; }

	/** Counts one tick down; false once it has run out. */
	public boolean tick() { return --duration > 0; }

	@Override public String toString() { return effect + " x" + (amplifier + 1) + " " + duration + "t"; }
}
