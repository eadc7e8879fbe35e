// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.effect;

public class MobEffect {
	private final String id;

	public MobEffect(String id) { this.id = id; }

	@Override public String toString() { return id; }
}
