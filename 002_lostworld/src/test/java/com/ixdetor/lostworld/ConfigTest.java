/*
 * Checks that a server config file already on disk is read at start and not replaced. The test
 * writes the file with only the zombie spawn switch off, starts a Game in that directory, and then
 * checks the switch values, the monster spawn list of every biome and the file text.
 */
package com.ixdetor.lostworld;

import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.init.ModEntities;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

import java.nio.file.*;

import static org.junit.jupiter.api.Assertions.*;

/** A later start reads back the server config file an earlier one left, here with the stone zombie off. */
class ConfigTest {
	@Test
	void aSwitchOffInTheFileIsReadOnStartAndStopsTheWorldSpawns(@TempDir Path dir) throws Exception {
		Path file = Files.createDirectories(dir.resolve("config")).resolve("lostworld-server.toml");
		// The table name quotes "Stone mobs" because the key contains a space. The other tests
		// reach the same key through the path "Entities.Stone mobs.Enabled Zombie Spawn".
		Files.writeString(file, "[Entities.\"Stone mobs\"]\n\"Enabled Zombie Spawn\" = false\n");
		new Game(dir).start();
		assertFalse(ConfigHandler.CFG_STONE_ZOMBIE_ENABLED.get());
		// The file holds no skeleton key, so this true shows that an absent key falls back to its
		// default.
		assertTrue(ConfigHandler.CFG_STONE_SKELETON_ENABLED.get());
		for (Biome b : ForgeRegistries.BIOMES) assertTrue(b.func_76747_a(EntityClassification.MONSTER).stream().noneMatch(e -> e.field_200702_b == ModEntities.STONE_ZOMBIE_ENTITY));
		// The start left the written value in place rather than rewriting the file with defaults.
		assertTrue(Files.readString(file).contains("\"Enabled Zombie Spawn\" = false"));
	}
}
