// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.state;

import net.minecraft.util.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DirectionProperty implements IProperty<Direction> {
	private final String name;
	private final List<Direction> values;

	/**
	 * Accepts empty or repeated values, unlike the game's property, which rejects an empty list
	 * and drops repeats.
	 */
	protected DirectionProperty(String name, Direction... values) { this.name = name; this.values = Arrays.asList(values); }

	public static DirectionProperty func_196962_a(String name, Direction... values) { return new DirectionProperty(name, values); }

	@Override public String func_177701_a() { return name; }
	@Override public Collection<Direction> func_177700_c() { return values; }
}
