// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.potion;

public class Effect {
	private final String name;
	public Effect(String name) { this.name = name; }
	public String getName() { return name; }
	@Override public String toString() { return name; }
}
