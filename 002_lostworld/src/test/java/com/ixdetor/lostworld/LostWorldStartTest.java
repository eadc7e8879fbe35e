/*
 * Starts the mod in a fresh Game and checks what it registered. The test counts the entries under
 * the "lostworld" namespace in four registries, checks several static holders and the written
 * server config file, and reads the start report for the two animation sets. It then summons a
 * stone zombie to show that the registered id creates the expected class.
 */
package com.ixdetor.lostworld;

import com.ixdetor.lostworld.entities.StoneZombieEntity;
import com.ixdetor.lostworld.init.ModBlocks;
import com.ixdetor.lostworld.init.ModItems;
import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The mod starts in the stand-in game and registers its content. */
class LostWorldStartTest {

    /**
     * Counts the registry keys whose namespace is exactly "lostworld", so vanilla entries never
     * add to the totals below.
     */
    private static <T extends IForgeRegistryEntry<T>> long ours(IForgeRegistry<T> registry) {
        return registry.getKeys().stream().filter(k -> k.func_110624_b().equals("lostworld")).count();
    }

    @Test
    void modStartsAndRegistersItsContent(@TempDir Path dir) throws Exception {
        Game game = new Game(dir);
        // start() returns a text report of the start, which the animation-set checks below search.
        // On failure the report is printed as the assertion message.
        String report = game.start();

        // These exact counts break whenever content is added or removed, so a new item, block,
        // entity or sound means updating the matching number.
        assertEquals(12, ours(ForgeRegistries.ITEMS));
        assertEquals(2, ours(ForgeRegistries.BLOCKS));
        assertEquals(7, ours(ForgeRegistries.ENTITIES));
        assertEquals(3, ours(ForgeRegistries.SOUND_EVENTS));
        assertNotNull(ModItems.ITEM_STONE_ARROW);
        assertNotNull(ModItems.LOST_TORCH_ITEM);
        assertNotNull(ModBlocks.WALL_LOST_TORCH_BLOCK);
        assertTrue(Files.exists(dir.resolve("config").resolve("lostworld-server.toml")));
        assertTrue(report.contains("animation set lostworld:hl_decoy_entity"), report);
        assertTrue(report.contains("animation set lostworld:spider_base"), report);

        // Proves that the id registered for the stone zombie creates a StoneZombieEntity.
        Entity zombie = game.summon("lostworld:stone_zombie_entity", 3.5D, 64.0D, 3.5D);
        assertInstanceOf(StoneZombieEntity.class, zombie);
    }
}
