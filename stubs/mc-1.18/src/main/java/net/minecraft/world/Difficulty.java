// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public int m_19028_() { return ordinal(); }
}
