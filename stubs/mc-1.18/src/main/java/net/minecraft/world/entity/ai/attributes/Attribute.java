// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String id;
	private final double defaultValue;

	public Attribute(String id, double defaultValue) { this.id = id; this.defaultValue = defaultValue; }

	public double getDefaultValue() { return defaultValue; }

	@Override public String toString() { return id; }
}
