// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.world.biome;

import net.minecraft.entity.*;
import net.minecraftforge.registries.*;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);

	/**
	 * Takes no arguments, while Minecraft's Biome is built from a Biome.Builder.
	 */
	public Biome() {
		for (EntityClassification c : EntityClassification.values()) spawns.put(c, new ArrayList<>());
	}

	public List<SpawnListEntry> func_76747_a(EntityClassification classification) { return spawns.get(classification); }

	public static class SpawnListEntry {
		public final EntityType<?> field_200702_b;
		public final int field_76292_a, field_76301_c, field_76299_d;

		public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
			field_200702_b = type; field_76292_a = weight; field_76301_c = minGroupCount; field_76299_d = maxGroupCount;
		}

		@Override public String toString() { return field_200702_b + "*" + field_76292_a + "(" + field_76301_c + "-" + field_76299_d + ")"; }
	}
}
