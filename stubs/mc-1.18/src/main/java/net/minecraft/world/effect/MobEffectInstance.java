// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public MobEffectInstance(MobEffectInstance o) { this(o.effect, o.duration, o.amplifier); }

	public MobEffect getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }

	/** Counts down one tick; false once it has run out. */
	public boolean tick() { return --duration > 0; }

	/** A stronger or longer instance of the same effect replaces this one's duration. */
	public boolean update(MobEffectInstance o) {
		if (o.amplifier > amplifier || o.amplifier == amplifier && o.duration > duration) { duration = o.duration; amplifier = o.amplifier; return true; }
		return false;
	}

	@Override public String toString() { return effect + " x" + (amplifier + 1) + ", " + duration + " ticks"; }
}
