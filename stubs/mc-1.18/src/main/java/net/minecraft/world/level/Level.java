// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

/**
 * A flat world: grass_block at y=63, stone below, air above, plus the blocks that were set. It keeps its
 * entities by id and ticks them; what happens is reported line by line to {@link #log}.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create("overworld");
	public static final int GROUND_Y = 63;

	public final boolean f_46443_;
	public final Random random;
	public Difficulty difficulty = Difficulty.NORMAL;
	public boolean mobGriefing = true;
	public Consumer<String> log = s -> { };
	/** Where broadcastEntityEvent goes: the stand-in game hands it to the client twin. */
	public java.util.function.BiConsumer<Entity, Byte> onEntityEvent = (e, b) -> { };
	/** Block changes are reported one by one unless this is off (an explosion reports a count). */
	public boolean logBlockChanges = true;
	private long gameTime;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	protected Level(boolean clientSide, long seed) { this.f_46443_ = clientSide; this.random = new Random(seed); }

	public boolean m_5776_() { return f_46443_; }
	/**
	 * Always null here, even for a server-side level, where the game's server level returns its
	 * server.
	 */
	public MinecraftServer getServer() { return null; }
	public long getGameTime() { return gameTime; }
	public int minBuildHeight() { return -64; }
	@Override public Difficulty m_46791_() { return difficulty; }
	public void logEvent(String line) { if (!f_46443_) log.accept(line); }

	// ---- blocks
	@Override public BlockState m_8055_(BlockPos p) {
		BlockState s = blocks.get(p);
		if (s != null) return s;
		int y = p.m_123342_();
		return (y == GROUND_Y ? Blocks.GRASS_BLOCK : y < GROUND_Y && y >= minBuildHeight() ? Blocks.STONE : Blocks.f_50016_).m_49966_();
	}
	/**
	 * The flags are ignored here, so no neighbour updates or client sync follow as the game's
	 * flags would ask.
	 */
	@Override public boolean m_7731_(BlockPos p, BlockState s, int flags) {
		BlockState old = m_8055_(p);
		if (old.equals(s)) return false;
		blocks.put(p.immutable(), s);
		if (logBlockChanges) logEvent("block " + p + ": " + old + " -> " + s);
		return true;
	}
	/**
	 * Always sets air and ignores moving, where the game puts back the block of whatever fluid is
	 * present.
	 */
	@Override public boolean m_7471_(BlockPos p, boolean moving) { return m_7731_(p, Blocks.f_50016_.m_49966_(), 3); }
	/** The top of the highest solid block at or below y in the column (the floor an entity stands on). */
	public double groundBelow(double x, double y, double z) {
		for (int by = (int) Math.floor(y); by >= minBuildHeight(); by--)
			if (m_8055_(new BlockPos(x, by, z)).m_60734_().solid) return by + 1;
		return minBuildHeight() - 64;
	}
	public double m_45573_(BlockPos p) {
		if (m_8055_(p).m_60734_().solid) return 1.0;
		return m_8055_(p.m_7495_()).m_60734_().solid ? 0.0 : Double.NEGATIVE_INFINITY;
	}
	/**
	 * Only solid full blocks count here and the entity argument is unused; the game also checks
	 * colliding entities and the world border.
	 */
	@Override public boolean m_45756_(Entity entity, AABB box) {
		for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; x++)
			for (int y = (int) Math.floor(box.f_82289_); y < box.f_82292_; y++)
				for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; z++)
					if (m_8055_(new BlockPos(x, y, z)).m_60734_().solid) return false;
		return true;
	}

	// ---- entities
	public Entity m_6815_(int id) { return entities.get(id); }
	public Collection<Entity> getAllEntities() { return new ArrayList<>(entities.values()); }
	public Entity findByUUID(UUID id) { return entities.values().stream().filter(e -> e.m_142081_().equals(id)).findFirst().orElse(null); }
	public Player getPlayerByUUID(UUID id) { return findByUUID(id) instanceof Player p ? p : null; }
	public List<Player> players() { return entities.values().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
	public Player nearestPlayer(Entity e) { return players().stream().min(Comparator.comparingDouble(e::m_20280_)).orElse(null); }

	public boolean m_7967_(Entity e) { return addEntity(e, false); }

	/** Forge posts EntityJoinWorldEvent first; a cancelled event keeps the entity out. */
	public boolean addEntity(Entity e, boolean loadedFromDisk) {
		if (e.m_146910_() || entities.containsKey(e.m_142049_())) return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e, this, loadedFromDisk))) return false;
		entities.put(e.m_142049_(), e);
		logEvent("+ #" + e.m_142049_() + " " + e.m_6095_() + " at " + e.m_20182_());
		onEntityAdded(e);
		return true;
	}
	protected void onEntityAdded(Entity e) { }

	/** Drops removed entities from the level. */
	public void purgeRemoved() {
		entities.values().removeIf(e -> {
			if (!e.m_146910_()) return false;
			logEvent("- #" + e.m_142049_() + " " + e.m_6095_() + " (" + e.getRemovalReason() + ")");
			return true;
		});
	}

	public List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> true); }
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> p) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : entities.values())
			if (e != except && !e.m_146910_() && e.m_142469_().intersects(box) && p.test(e)) out.add(e);
		return out;
	}
	public <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box) { return m_6443_(cls, box, e -> true); }
	public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> p) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities.values())
			if (cls.isInstance(e) && !e.m_146910_() && e.m_142469_().intersects(box) && p.test(cls.cast(e))) out.add(cls.cast(e));
		return out;
	}
	public <T extends LivingEntity> List<T> m_45971_(Class<T> cls, TargetingConditions c, LivingEntity from, AABB box) {
		return m_6443_(cls, box, e -> c.test(from, e));
	}
	public Player m_45946_(TargetingConditions c, LivingEntity from) {
		return players().stream().filter(p -> c.test(from, p)).min(Comparator.comparingDouble(from::m_20280_)).orElse(null);
	}

	/** One game tick of every entity, then despawn checks and removal of what was removed. */
	public void tick() {
		gameTime++;
		for (Entity e : getAllEntities()) {
			if (e.m_146910_()) continue;
			if (!f_46443_ && e instanceof Mob m) m.m_6043_();
			if (e.m_146910_() || e.m_20159_()) continue;
			if (!f_46443_) e.setOldPosAndRot();
			e.f_19797_++;
			e.m_8119_();
			for (Entity p : e.m_20197_()) {
				if (!f_46443_) p.setOldPosAndRot();
				p.f_19797_++;
				p.m_8119_();
				e.positionRider(p);
			}
		}
		purgeRemoved();
	}

	// ---- effects in the world
	public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		Explosion e = new Explosion(this, source, x, y, z, radius, interaction);
		// No Forge explosion start event is posted here and a client-side level skips the blast,
		// unlike the game, which explodes on either side unless that event is cancelled.
		if (!f_46443_) e.explode();
		return e;
	}
	public void m_7605_(Entity e, byte b) { onEntityEvent.accept(e, b); }
	public void m_46796_(int type, BlockPos pos, int data) { logEvent("level event " + type + " at " + pos); }
	@Override public void m_142346_(Entity source, GameEvent event, BlockPos pos) {
		logEvent("game event " + event + " at " + pos + (source == null ? "" : " by #" + source.m_142049_()));
	}
	/**
	 * Only logs the sound; except, volume and pitch are ignored, and no player hears it as in the
	 * game.
	 */
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound != null) logEvent(String.format(java.util.Locale.ROOT, "sound %s at (%.1f, %.1f, %.1f)", sound, x, y, z));
	}
	public void m_6269_(Player except, Entity e, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, e.m_20185_(), e.m_20186_(), e.m_20189_(), sound, source, volume, pitch);
	}
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }
}
