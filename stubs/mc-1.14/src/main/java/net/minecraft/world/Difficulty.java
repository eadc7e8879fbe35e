// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;
	public int func_151525_a() { return ordinal(); }
}
