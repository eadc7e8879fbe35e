/*
 * Creates the mod's entity types and their spawn eggs as static fields, then adds world spawn
 * entries for them. Static initialisation runs top to bottom, so each EntityType exists before the
 * SpawnEggItem that wraps it; moving an egg above its type would hand it null.
 * registerEntityWorldSpawns adds only the stone zombie, with weight 8 and groups of 1 to 2, in
 * every registered biome, and only while its config flag is true. It picks biomes through
 * getAllowedBiomes and appends entries through registerEntityWorldSpawn. Because it reads
 * ConfigHandler, the server config must already be loaded when it runs.
 */
package com.ixdetor.lostworld.init;

import com.ixdetor.lostworld.entities.DecoyEntity;
import com.ixdetor.lostworld.entities.SpiderMiniEntity;
import com.ixdetor.lostworld.entities.StoneCreeperEntity;
import com.ixdetor.lostworld.entities.StoneSkeletonEntity;
import com.ixdetor.lostworld.entities.StoneSpiderEntity;
import com.ixdetor.lostworld.entities.StoneZombieEntity;
import com.ixdetor.lostworld.entities.projectiles.StoneArrowEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {
	private static final String MODID = "lostworld";
	/**
	 * Every spawn egg below shares this one Properties instance.
	 */
	private static final Item.Properties properties = new Item.Properties().func_200916_a(ModItemGroup.MOD_ITEM_GROUP);
	
	public static EntityType<DecoyEntity> DECOY_ENTITY = EntityType.Builder.func_220322_a(DecoyEntity::new, EntityClassification.CREATURE).func_220321_a(0.8F, 1.8F).func_206830_a(MODID + ":hl_decoy_entity");
	public static EntityType<StoneZombieEntity> STONE_ZOMBIE_ENTITY   = EntityType.Builder. <StoneZombieEntity>func_220322_a(StoneZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.8F).func_220320_c().func_206830_a(MODID + ".stone_zombie_entity");
	public static EntityType<StoneCreeperEntity> STONE_CREEPER_ENTITY = EntityType.Builder. <StoneCreeperEntity>func_220322_a(StoneCreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.8F).func_220320_c().func_206830_a(MODID + ".stone_creeper_entity");
	public static EntityType<StoneSkeletonEntity> STONE_SKELETON_ENTITY = EntityType.Builder. <StoneSkeletonEntity>func_220322_a(StoneSkeletonEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.8F).func_220320_c().func_206830_a(MODID + ".stone_skeleton_entity");
	public static EntityType<StoneSpiderEntity>  STONE_SPIDER_ENTITY  = EntityType.Builder. <StoneSpiderEntity>func_220322_a(StoneSpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F).func_220320_c().func_206830_a(MODID + ".stone_spider_entity");

	public static EntityType<SpiderMiniEntity>   SPIDER_MINI_ENTITY   = EntityType.Builder. <SpiderMiniEntity>func_220322_a(SpiderMiniEntity::new, EntityClassification.MONSTER).func_220321_a(1F, 0.9F).func_206830_a(MODID + ".spider_mini_entity");
	/**
	 * Entity type used by each StoneArrowEntity constructor that takes no type argument.
	 */
	public static EntityType<StoneArrowEntity> STONE_ARROW_ENTITY     = EntityType.Builder. <StoneArrowEntity>func_220322_a(StoneArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).setShouldReceiveVelocityUpdates(true).func_206830_a(MODID + ".stone_arrow_entity");

	/**
	 * Every egg uses the same second colour, 0x3C3C3C; only the first colour differs.
	 */
	public static SpawnEggItem DECOY_EGG               = new SpawnEggItem(DECOY_ENTITY, 0xFF0000, 0x3C3C3C, properties);

	public static SpawnEggItem STONE_ZOMBIE_SPAWN_EGG  = new SpawnEggItem(STONE_ZOMBIE_ENTITY, 0x6A6A6A, 0x3C3C3C, properties);
	public static SpawnEggItem STONE_CREEPER_SPAWN_EGG = new SpawnEggItem(STONE_CREEPER_ENTITY, 0x13C10, 0x3C3C3C, properties);
	public static SpawnEggItem STONE_SKELETON_SPAWN_EGG= new SpawnEggItem(STONE_SKELETON_ENTITY, 0x404040, 0x3C3C3C, properties);
	public static SpawnEggItem STONE_SPIDER_SPAWN_EGG  = new SpawnEggItem(STONE_SPIDER_ENTITY, 0xFF8080, 0x3C3C3C, properties);

	public static SpawnEggItem SPIDER_MINI_SPAWN_EGG   = new SpawnEggItem(SPIDER_MINI_ENTITY, 0x8A00, 0x3C3C3C, properties);

	/**
	 * Register entities worldspawns
	 */
	public static void registerEntityWorldSpawns() {
		
		// Enable disable zombies
		if(ConfigHandler.CFG_STONE_ZOMBIE_ENABLED.get())
			registerEntityWorldSpawn(ModEntities.STONE_ZOMBIE_ENTITY  , EntityClassification.MONSTER, 8 , 1, 2, getAllowedBiomes(null, null));

	}
	
	/**
	 * Helper method to register entity worldspawn
	 */
	private static void registerEntityWorldSpawn(EntityType<?> entity, EntityClassification entityClassification, int weightedProb, int min, int max, Biome[] biomes) {
		// Each non-null biome gets its own SpawnListEntry appended to the list for the given
		// classification. Calling this twice for the same entity adds a second entry rather than
		// replacing the first.
		for(Biome biome : biomes) {
			if(biome != null) {
				biome.func_76747_a(entityClassification).add(new Biome.SpawnListEntry(entity, weightedProb, min, max));
			}
		}
	}

	/**
	 * Returns an array of included biomes minus an array of excluded biomes
	 */
	private static Biome[] getAllowedBiomes(Biome[] includes, Biome[] excludes) {
		
		// Save all suitable biomes on the list
		List<Biome> suitableBiomes = new ArrayList<Biome>();
		
		// Enlist all possible biomes
		if(includes == null || includes.length == 0) {
			// Reset to true for each biome before the exclude check.
			boolean include = false;
			// With no include list, every registered biome is a candidate. Given null includes and
			// null excludes, as registerEntityWorldSpawns passes, the result is the whole registry
			// minus null entries.
			for(Biome biome : ForgeRegistries.BIOMES) {
				if(biome != null) {
					include = true;
					if(excludes != null) {
						for(int i=0;i<excludes.length;i++) {
							// Exclusion compares by reference, so only the registered Biome
							// instances themselves match. With excludes {X}, X is dropped and
							// every other biome is kept.
							if(excludes[i] == biome) {
								include = false;
								break;
							}
						}
					}
					if(include) {
						suitableBiomes.add(biome);
					}
				}
			}
		}
		
		Biome[] arrayBiomes = new Biome[0];
		// toArray fills a Biome[] of the right type. An empty list gives a zero-length array, and
		// then the spawn loop adds nothing.
		arrayBiomes = suitableBiomes.toArray(arrayBiomes);
		return arrayBiomes;
	}

}
