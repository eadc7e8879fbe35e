/*
 * Declares the mod's Forge config specs in a static block: a server spec and a client spec. The
 * server spec has an Entities section holding nested Decoy, Stone mobs and Spider mobs sections;
 * the client spec has a General section. Each setup method pushes its section, stores the values
 * it defines in public static handles, then pops. Because of this, every setup method must run
 * between the outer push and pop to nest correctly. loadConfig binds a built spec to a file on
 * disk. Other code reads the handles afterwards, for example
 * ModEntities.registerEntityWorldSpawns.
 */
package com.ixdetor.lostworld.init;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber
public class ConfigHandler {

	/**
	 * These names become section keys in the config file, so renaming one moves the stored values
	 * under a new key.
	 */
	public static final String CATEGORY_GENERAL      = "General";
	
	public static final String CATEGORY_ENTITIES     = "Entities";
	public static final String SUBCATEGORY_MOB_DECOY = "Decoy";
	public static final String SUBCATEGORY_MOB_STONE = "Stone mobs";
	public static final String SUBCATEGORY_MOB_SPIDER = "Spider mobs";

	// Server side config
	private static final ForgeConfigSpec.Builder SERVER_BUILDER = new ForgeConfigSpec.Builder();
	
	// Client side config
	private static final ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();
	
	// Config specs
	public static ForgeConfigSpec SERVER_CONFIG;
	public static ForgeConfigSpec CLIENT_CONFIG;
	
	// Entities config
	public static ForgeConfigSpec.BooleanValue CFG_DECOY_ENABLED;
	public static ForgeConfigSpec.BooleanValue CFG_DECOY_BEEPS;
	public static ForgeConfigSpec.BooleanValue CFG_DECOY_INITIAL_ISON;
	public static ForgeConfigSpec.DoubleValue CFG_DECOY_BEEP_VOLUME;
	public static ForgeConfigSpec.BooleanValue CFG_DECOY_THROUGH_WALLS;

	/**
	 * The static block assigns these handles; each is read through get() and stored at its section
	 * path, for example Entities / Stone mobs / Enabled Zombie Spawn.
	 */
	public static ForgeConfigSpec.BooleanValue CFG_STONE_ZOMBIE_ENABLED;
	public static ForgeConfigSpec.BooleanValue CFG_STONE_SKELETON_ENABLED;
	public static ForgeConfigSpec.BooleanValue CFG_STONE_CREEPER_ENABLED;
	public static ForgeConfigSpec.BooleanValue CFG_STONE_SPIDER_ENABLED;

	public static ForgeConfigSpec.BooleanValue CFG_SPIDER_MINI_ENABLED;
	
	static {
		/**
		 * ENTITIES CATEGORY
		 */
		SERVER_BUILDER.comment("Entities settings").push(CATEGORY_ENTITIES);
		// All three calls run while Entities is pushed, so their sections nest under it. A call
		// made after the pop would land at the top level instead.
		setupDecoyConfig();
		setupStoneMobsConfig();
		setupSpidersConfig();
		SERVER_BUILDER.pop();
		
		/**
		 * GENERAL CATEGORY
		 */
		CLIENT_BUILDER.comment("General settings").push(CATEGORY_GENERAL);
		CLIENT_BUILDER.pop();

		// Build server and client config
		SERVER_CONFIG = SERVER_BUILDER.build();
		CLIENT_CONFIG = CLIENT_BUILDER.build();
		
	}

	private static void setupSpidersConfig() {
		SERVER_BUILDER.comment(ConfigHandler.SUBCATEGORY_MOB_SPIDER+" settings").push(ConfigHandler.SUBCATEGORY_MOB_SPIDER);
		CFG_SPIDER_MINI_ENABLED = SERVER_BUILDER
				.comment("Enable/Disable in-game mini spiders")
				.define("Enable spiders", true);
		SERVER_BUILDER.pop();
	}

	private static void setupDecoyConfig() {
		SERVER_BUILDER.comment(ConfigHandler.SUBCATEGORY_MOB_DECOY+" settings").push(ConfigHandler.SUBCATEGORY_MOB_DECOY);

		CFG_DECOY_ENABLED = SERVER_BUILDER
				.comment("Enable/Disable decoy spawn")
				.define("Enabled Spawn", true);
		
		CFG_DECOY_BEEPS = SERVER_BUILDER
				.comment("Enable/Disable beep sound effect when decoy is working")
				.define("Enabled beeps", true);
		
		CFG_DECOY_INITIAL_ISON = SERVER_BUILDER
				.comment("Initial state when placed (call or don`t call mobs)")
				.define("Initial state", true);
		
		CFG_DECOY_THROUGH_WALLS = SERVER_BUILDER
				.comment("Decoy can see through walls to call mobs")
				.define("Through walls", false);
		
		CFG_DECOY_BEEP_VOLUME = SERVER_BUILDER
				.comment("Decoy working beep volume")
				.defineInRange("Beep Volume", 0.5, 0, 2);
		
		SERVER_BUILDER.pop();
	}

	private static void setupStoneMobsConfig() {
		SERVER_BUILDER.comment(ConfigHandler.SUBCATEGORY_MOB_STONE+" settings").push(ConfigHandler.SUBCATEGORY_MOB_STONE);

		CFG_STONE_ZOMBIE_ENABLED = SERVER_BUILDER
				.comment("Enable/Disable zombie spawn")
				.define("Enabled Zombie Spawn", true);
		
		CFG_STONE_SKELETON_ENABLED = SERVER_BUILDER
				.comment("Enable/Disable skeleton spawn")
				.define("Enabled Skeleton Spawn", true);
		
		CFG_STONE_CREEPER_ENABLED = SERVER_BUILDER
				.comment("Enable/Disable creeper spawn")
				.define("Enabled Creeper Spawn", true);
		
		CFG_STONE_SPIDER_ENABLED = SERVER_BUILDER
				.comment("Enable/Disable spider spawn")
				.define("Enabled Spider Spawn", true);
		
		SERVER_BUILDER.pop();
	}

	/**
	 * Load configurations
	 */
	public static void loadConfig(ForgeConfigSpec config, Path path) {

		// With sync, reads and writes happen on the calling thread. With autosave, each change is
		// written back to the file. REPLACE writes by replacing the whole file rather than editing
		// it in place.
		final CommentedFileConfig configData = CommentedFileConfig.builder(path)
				.sync()
				.autosave()
				.writingMode(WritingMode.REPLACE)
				.build();

		// The file is loaded before it is attached, so the spec sees the values already on disk.
		configData.load();
		config.setConfig(configData);
	}

	@SubscribeEvent
	public static void onLoad(final ModConfig.Loading configEvent) {
	}

	
	/**
	 * Handle hot reload
	 */
	@SubscribeEvent
	public static void onReload(final ModConfig.ConfigReloading configEvent) {
	}

}
