/*
 * Adds stone zombie and miniant spawn entries to biomes as Forge loads them. The additions skip
 * nether, end and ocean categories, and each mob depends on its own config flag. The entity types
 * come from ModEntities, so this can run only after entity registration.
 */
package com.ixdetor.lostworld.init;

import com.ixdetor.lostworld.config.ConfigHandler;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@net.minecraftforge.fml.common.Mod.EventBusSubscriber(modid = "lostworld", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEntitySpawn {


    /**
     * At HIGHEST priority, lower-priority listeners on the same event see these entries already in
     * the builder.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onBiomeLoad(final BiomeLoadingEvent event)
    {

        // A biome with no name gets no entries at all.
        if ((event.getName()) == null) return;

        MobSpawnSettingsBuilder spawns = event.getSpawns();

        switch (event.getCategory())
        {
            // These three categories fall through to break, so they get neither mob.
            case NETHER:
            case THEEND:
            case OCEAN:
                break;
            // Every other category lands here, and each flag is checked on every biome load.
            default:
                // Stone zombies are added as MONSTER spawns of weight 100 in groups of 1, miniants
                // as CREATURE spawns of weight 10 in groups of 2 to 4.
                if (ConfigHandler.SPAWN_STONE_ZOMBIE.get()) spawns.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.LWSTONEZOMBIE_ENTITY.get(), 100, 1, 1));
                // The two flags are independent: both mobs, one or neither may be added to a
                // biome.
                if (ConfigHandler.SPAWN_MINIANT.get()) spawns.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.LWMINIANT_ENTITY.get(), 10, 2, 4));
                break;
        }
    }

}
