// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.*;

public class MobSpawnSettings {
	public static class SpawnerData {
		public final EntityType<?> type;
		public final int weight, minCount, maxCount;

		public SpawnerData(EntityType<?> type, int weight, int min, int max) { this.type = type; this.weight = weight; this.minCount = min; this.maxCount = max; }

		@Override public String toString() { return type + "*(" + minCount + "-" + maxCount + "):" + weight; }
	}

	/**
	 * This Builder has no build(), unlike the game's; the entries only gather in the protected
	 * map.
	 */
	public static class Builder {
		protected final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

		public Builder m_48376_(MobCategory category, SpawnerData data) {
			spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
			return this;
		}
	}
}
