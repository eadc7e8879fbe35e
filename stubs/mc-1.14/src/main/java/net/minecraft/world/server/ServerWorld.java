// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.world.server;

import net.minecraft.entity.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;

import java.util.List;

public class ServerWorld extends World {
	/** The biome the flat world stands in; the natural spawner picks from its MONSTER spawns. */
	public Biome biome;

	public ServerWorld(long seed) { super(false, seed); }

	/**
	 * Then the plainest natural spawner: every 20 ticks at night (monsters need the dark), not on peaceful and below 70 monsters, a weighted
	 * MONSTER entry as a group of min-max mobs on the ground 24 to 48 blocks from the player, each where its own spawn check allows.
	 */
	@Override
	public void tickEntities() {
		super.tickEntities();
		List<Biome.SpawnListEntry> list = biome.func_76747_a(EntityClassification.MONSTER);
		if (func_82737_E() % 20 != 0 || func_72935_r() || func_175659_aa() == Difficulty.PEACEFUL || list.isEmpty() || func_217369_A().isEmpty()
				|| getAllEntities().stream().filter(e -> e.func_200600_R().func_220339_d() == EntityClassification.MONSTER).count() >= 70) return;
		int w = field_73012_v.nextInt(list.stream().mapToInt(s -> s.field_76292_a).sum());
		Biome.SpawnListEntry s = list.get(0);
		for (int i = 0; w >= 0; w -= s.field_76292_a) s = list.get(i++);
		double a = field_73012_v.nextDouble() * Math.PI * 2, d = 24 + field_73012_v.nextInt(24);
		Entity p = func_217369_A().get(0);
		for (int n = s.field_76301_c + field_73012_v.nextInt(s.field_76299_d - s.field_76301_c + 1); n > 0; n--) {
			BlockPos pos = new BlockPos(p.field_70165_t + Math.cos(a) * d + field_73012_v.nextInt(5) - 2, GROUND_Y + 1, p.field_70161_v + Math.sin(a) * d + field_73012_v.nextInt(5) - 2);
			if (func_180495_p(pos).func_200132_m()) continue;
			MobEntity e = (MobEntity) s.field_200702_b.func_200721_a(this);
			e.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, field_73012_v.nextFloat() * 360.0F, 0.0F);
			if (!e.func_213380_a(this, SpawnReason.NATURAL)) continue;
			e.func_213386_a(this, func_175649_E(pos), SpawnReason.NATURAL, null, null);
			func_217376_c(e);
		}
	}
}
