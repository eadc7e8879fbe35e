// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
	public final int min, max;

	protected IntegerProperty(String name, int min, int max) { super(name); this.min = min; this.max = max; }

	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
}
