/*
 * Starts one Game in a temporary run directory and checks the mod's registered content. It counts
 * the "lostworld" keys in each Forge registry, checks that the common config file was written with
 * its default values, and checks the type and max health of a summoned stone zombie. It then
 * starts a second Game in a subdirectory and checks that References.getFakePlayer returns a player
 * in that newer world's server level.
 */
package com.ixdetor.lostworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdetor.lostworld.config.ConfigHandler;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.lib.References;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/**
 * The mod starts in the stand-in game and registers its content: entity types, items, sounds, the
 * menu type and the particle type, its config file, and attributes for its living entities.
 */
class LostWorldStartTest {

    /**
     * Counts only keys whose m_135827_ value is "lostworld", so vanilla and other entries are left
     * out.
     */
    private static long modEntries(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.m_135827_().equals("lostworld")).count();
    }

    @Test
    void modStartsAndRegistersItsContent(@TempDir Path runDir) {
        Game game = new Game(runDir);
        game.seed = 1L;
        // The text that start returns is passed as the failure message of each count check, which
        // shows what the start printed when a count is off.
        String printed = game.start();

        assertEquals(8, modEntries(ForgeRegistries.ENTITIES), printed);
        assertEquals(11, modEntries(ForgeRegistries.ITEMS), printed);
        assertEquals(2, modEntries(ForgeRegistries.SOUND_EVENTS), printed);
        assertEquals(1, modEntries(ForgeRegistries.CONTAINERS), printed);
        assertEquals(1, modEntries(ForgeRegistries.PARTICLE_TYPES), printed);

        assertTrue(Files.exists(runDir.resolve("config").resolve("lostworld-common.toml")));
        assertTrue(ConfigHandler.SPAWN_STONE_ZOMBIE.get());
        assertEquals(100, ConfigHandler.SPAWN_MIN_SAFE_AREA.get());

        Entity zombie = game.summon("lostworld:lwstonezombie_entity", 3, 64, 3);
        assertSame(ModEntities.LWSTONEZOMBIE_ENTITY.get(), zombie.m_6095_());
        assertEquals(40.0F, ((LivingEntity) zombie).m_21233_());

        // A world opened after this one gets a fake player of its own.
        References.getFakePlayer((LivingEntity) zombie);
        Game second = new Game(runDir.resolve("second"));
        second.start();
        // Compares the level field f_19853_ of the returned player with the second game's server
        // level.
        assertSame(second.serverLevel(), References.getFakePlayer((LivingEntity) second.summon("lostworld:lwstonezombie_entity", 3, 64, 3)).f_19853_);
    }
}
