// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	/** Called for each entity that joins; the stand-in game makes its client twin here. */
	public Consumer<Entity> onAdd = e -> { };
	/** Called for each block change; the stand-in game passes it on to the client's level. */
	public BiConsumer<BlockPos, BlockState> onBlockChanged = (p, s) -> { };
	/** The CREATURE and MONSTER spawns of the biome the world stands in, and the game rule that lets them come (the console game turns it on). */
	public List<MobSpawnSettings.SpawnerData> spawns = List.of();
	public boolean doMobSpawning;

	public ServerLevel(MinecraftServer server, long seed) {
		super(false, seed);
		this.server = server;
	}

	@Override public MinecraftServer getServer() { return server; }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(m_46791_()); }
	/** The entities tick, then the plainest natural spawner: every 40 ticks, with under 10 mobs near the player, a weighted entry comes
	 * in a group 24 to 48 blocks from the player, each mob where its placement rule lets it. */
	@Override public void tick() {
		super.tick();
		if (!doMobSpawning || players().isEmpty() || getGameTime() % 40 != 0) return;
		int w = spawns.stream().mapToInt(d -> d.weight).sum();
		if (w == 0) return;
		Player p = players().get(0);
		if (m_45976_(Mob.class, p.m_142469_().m_82400_(128)).size() >= 10) return;
		w = random.nextInt(w);
		for (MobSpawnSettings.SpawnerData d : spawns)
			if ((w -= d.weight) < 0) {
				double a = random.nextDouble() * Math.PI * 2, r = 24 + random.nextInt(24), x = p.m_20185_() + Math.cos(a) * r, z = p.m_20189_() + Math.sin(a) * r;
				for (int n = d.minCount + random.nextInt(d.maxCount - d.minCount + 1); n > 0; n--) {
					BlockPos q = new BlockPos(x + random.nextInt(5) - 2, groundBelow(x, 319, z), z + random.nextInt(5) - 2);
					if (SpawnPlacements.m_21759_(d.type, this, MobSpawnType.NATURAL, q, random)) d.type.spawn(this, q, MobSpawnType.NATURAL);
				}
				return;
			}
	}
	@Override protected void onEntityAdded(Entity e) { onAdd.accept(e); }
	@Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (!super.m_7731_(pos, state, flags)) return false;
		onBlockChanged.accept(pos, state);
		return true;
	}
}
