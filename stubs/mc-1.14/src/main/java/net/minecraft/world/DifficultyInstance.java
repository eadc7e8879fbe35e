// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.world;

public class DifficultyInstance {
	private final float additionalDifficulty;

	/** Grows with the world's age (full after 63 days); on easy it is halved, on peaceful zero. */
	public DifficultyInstance(Difficulty difficulty, long worldTime) {
		float age = Math.max(0.0F, Math.min(1.0F, (worldTime - 72000.0F) / 1440000.0F));
		float f = 0.75F + age * 0.25F;
		if (difficulty == Difficulty.EASY) f *= 0.5F;
		this.additionalDifficulty = difficulty == Difficulty.PEACEFUL ? 0.0F : difficulty.func_151525_a() * f;
	}

	/** 0 below 2, 1 above 4, linear between. */
	public float func_180170_c() {
		return additionalDifficulty < 2.0F ? 0.0F : additionalDifficulty > 4.0F ? 1.0F : (additionalDifficulty - 2.0F) / 2.0F;
	}
}
