// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;

	public DifficultyInstance(Difficulty base) { this.base = base; }

	public Difficulty getDifficulty() { return base; }
}
