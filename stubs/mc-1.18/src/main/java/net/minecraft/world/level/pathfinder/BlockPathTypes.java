// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F), LAVA(-1.0F);

	private final float malus;

	BlockPathTypes(float malus) { this.malus = malus; }

	public float getMalus() { return malus; }
}
