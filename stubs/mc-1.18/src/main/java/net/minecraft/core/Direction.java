// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int dx, dy, dz;

	Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

	public static Direction byName(String name) {
		for (Direction d : values()) if (d.name().equalsIgnoreCase(name)) return d;
		throw new IllegalArgumentException("unknown face: " + name);
	}
}
