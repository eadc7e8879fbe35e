// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) { this.name = name; }

	public String getName() { return name; }
}
