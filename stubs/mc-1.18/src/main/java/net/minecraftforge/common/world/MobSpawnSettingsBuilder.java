// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;

public class MobSpawnSettingsBuilder extends MobSpawnSettings.Builder {

	public Map<MobCategory, List<MobSpawnSettings.SpawnerData>> getSpawners() { return spawners; }
}
