package com.ixdetor.lostworld.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config of the mod. The values are read with get() once the config is loaded.
 */
public class ConfigHandler {

	/**
	 * Category names become section keys in the config file, so renaming one orphans stored
	 * values.
	 */
	public static final String CATEGORY_SPAWN    = "Spawn";
	public static final String CATEGORY_ENTITIES = "Entities";

	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	// Config spec
	public static final ForgeConfigSpec SPEC;

	// Spawn config
	public static ForgeConfigSpec.BooleanValue SPAWN_STONE_ZOMBIE;
	public static ForgeConfigSpec.BooleanValue SPAWN_MINIANT;
	public static ForgeConfigSpec.BooleanValue SPAWN_BULL;
	public static ForgeConfigSpec.IntValue SPAWN_MIN_SAFE_AREA;

	// Entities config
	public static ForgeConfigSpec.BooleanValue BREED_BULL;
	public static ForgeConfigSpec.BooleanValue CAN_TAME_MINIANT;
	public static ForgeConfigSpec.BooleanValue CAN_DECOY_ATTACK;

	static {
		/**
		 * SPAWN CATEGORY
		 */
		BUILDER.comment("Spawn settings").push(CATEGORY_SPAWN);

		SPAWN_STONE_ZOMBIE = BUILDER
				.comment("Enable/Disable stone zombie spawn")
				.define("stoneZombie", true);

		SPAWN_MINIANT = BUILDER
				.comment("Enable/Disable miniant spawn")
				.define("miniant", true);

		SPAWN_BULL = BUILDER
				.comment("Enable/Disable bulls spawning among cows")
				.define("bull", true);

		// Both |x| and |z| of a spawn must be above this value, so 0 lets mobs spawn anywhere
		// except on the two axes.
		SPAWN_MIN_SAFE_AREA = BUILDER
				.comment("Blocks around the world origin (x and z) where the stone mobs do not spawn")
				.defineInRange("minSafeArea", 100, 0, 100000);

		BUILDER.pop();

		/**
		 * ENTITIES CATEGORY
		 */
		BUILDER.comment("Entities settings").push(CATEGORY_ENTITIES);

		BREED_BULL = BUILDER
				.comment("Enable/Disable bull breeding with cows")
				.define("bullBreeding", true);

		CAN_TAME_MINIANT = BUILDER
				.comment("Enable/Disable miniant taming")
				.define("miniantTaming", true);

		CAN_DECOY_ATTACK = BUILDER
				.comment("Enable/Disable decoys shooting back and exploding on death")
				.define("decoyAttack", true);

		BUILDER.pop();

		// Build config
		SPEC = BUILDER.build();
	}
}
