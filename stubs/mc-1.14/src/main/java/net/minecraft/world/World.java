// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.world;

import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.particles.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.dimension.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * A flat world: bedrock at y=0, stone up to 59, dirt to 62, grass at 63 (the ground), air above; blocks that
 * were set are kept in a map. It keeps its entities by id and ticks them.
 */
public abstract class World implements IWorld {
	public static final int GROUND_Y = 63;

	public final boolean field_72995_K;
	protected final Random field_73012_v;
	public boolean mobGriefing = true;
	private Difficulty difficulty = Difficulty.NORMAL;
	private long dayTime = 1000L, gameTime;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();

	protected World(boolean isRemote, long seed) {
		this.field_72995_K = isRemote;
		this.field_73012_v = new Random(seed);
	}

	public Random func_201674_k() { return field_73012_v; }
	public DimensionType getDimensionType() { return DimensionType.field_223227_a_; }

	// ---- blocks

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState s = blocks.get(pos);
		if (s != null) return s;
		int y = pos.func_177956_o();
		Block b = y > GROUND_Y || y < 0 ? Blocks.field_150350_a : y == GROUND_Y ? Blocks.field_196658_i : y >= 60 ? Blocks.field_150346_d : y > 0 ? Blocks.field_150348_b : Blocks.field_150357_h;
		return b.func_176223_P();
	}

	/** Sets the block; with flag 2 the six neighbours are told and may change (a torch falls off a removed wall). */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// In Minecraft flag 2 sends the change to clients; here it instead decides whether the six
		// neighbours get shape updates.
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
		blocks.put(pos, state);
		if ((flags & 2) != 0) {
			for (Direction d : Direction.values()) {
				BlockPos n = pos.func_177972_a(d);
				BlockState old = func_180495_p(n);
				BlockState now = old.func_196956_a(d.func_176734_d(), state, this, n, pos);
				if (now != old && !now.equals(old)) func_180501_a(n, now, flags & ~2);
			}
		}
		// This returns true even when the block already had this state, where Minecraft returns
		// false for an unchanged block.
		return true;
	}


	/** The blocks set so far, for the game to copy to the client world. */
	public Map<BlockPos, BlockState> changedBlocks() { return blocks; }

	public List<AxisAlignedBB> getCollisionBoxes(AxisAlignedBB region) {
		List<AxisAlignedBB> out = new ArrayList<>();
		forBlocks(region, (pos, state) -> {
			AxisAlignedBB box = state.getCollisionBox();
			if (box != null) out.add(box.func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		});
		return out;
	}

	public void collideWithBlocks(Entity e) {
		forBlocks(e.func_174813_aQ().func_186662_g(-0.001D), (pos, state) -> state.func_177230_c().func_196262_a(state, this, pos, e));
	}

	public boolean isInsideSolid(Entity e) {
		BlockState s = func_180495_p(new BlockPos(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v));
		return s.func_200132_m();
	}

	private void forBlocks(AxisAlignedBB r, java.util.function.BiConsumer<BlockPos, BlockState> action) {
		for (int x = MathHelper.func_76128_c(r.field_72340_a); x <= MathHelper.func_76128_c(r.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(r.field_72338_b); y <= MathHelper.func_76128_c(r.field_72337_e); y++)
				for (int z = MathHelper.func_76128_c(r.field_72339_c); z <= MathHelper.func_76128_c(r.field_72334_f); z++) {
					BlockPos p = new BlockPos(x, y, z);
					action.accept(p, func_180495_p(p));
				}
	}

	/** Whether nothing solid lies on the line between the two entities' eyes. */
	public boolean canSee(LivingEntity from, Entity to) {
		Vec3d a = new Vec3d(from.field_70165_t, from.field_70163_u + from.func_70047_e(), from.field_70161_v);
		Vec3d b = new Vec3d(to.field_70165_t, to.field_70163_u + to.func_70047_e(), to.field_70161_v);
		double len = b.func_178787_e(a.func_186678_a(-1)).func_72433_c();
		for (double t = 0; t < len; t += 0.2D) {
			Vec3d p = a.func_178787_e(b.func_178787_e(a.func_186678_a(-1)).func_186678_a(t / len));
			if (func_180495_p(new BlockPos(p)).func_200132_m()) return false;
		}
		return true;
	}

	public boolean func_175678_i(BlockPos pos) {
		for (int y = pos.func_177956_o() + 1; y < 256; y++) {
			if (func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_200132_m()) return false;
		}
		return true;
	}

	public boolean canMineBlockBody(PlayerEntity player, BlockPos pos) { return true; }

	// ---- entities

	public Entity func_73045_a(int id) { return entities.get(id); }

	public boolean func_217376_c(Entity e) {
		if (e.field_70128_L || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e))) return false;
		entities.put(e.func_145782_y(), e);
		return true;
	}

	public Collection<Entity> getAllEntities() { return entities.values(); }

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> cls, AxisAlignedBB box) {
		return entities.values().stream().filter(e -> cls.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box))
				.map(e -> (T) cls.cast(e)).collect(Collectors.toList());
	}

	public List<PlayerEntity> func_217369_A() { return func_217357_a(PlayerEntity.class, new AxisAlignedBB(-3e7, -1e4, -3e7, 3e7, 1e4, 3e7)); }

	/** The nearest player within the distance (any distance if negative). */
	public PlayerEntity func_217362_a(Entity e, double distance) {
		return func_217369_A().stream().filter(p -> distance < 0 || p.func_70068_e(e) < distance * distance)
				.min(Comparator.comparingDouble(p -> p.func_70068_e(e))).orElse(null);
	}

	/** Ticks every entity that is not removed, then forgets the removed ones. */
	public void tickEntities() {
		gameTime++;
		dayTime++;
		for (Entity e : new ArrayList<>(entities.values())) {
			if (e.field_70128_L) continue;
			e.field_70173_aa++;
			e.func_70071_h_();
		}
		entities.values().removeIf(e -> e.field_70128_L);
	}

	// ---- time, difficulty, effects

	public long func_82737_E() { return gameTime; }
	public boolean func_72935_r() { return dayTime % 24000L < 12000L; }
	public Difficulty func_175659_aa() { return difficulty; }
	public void setDifficulty(Difficulty d) { difficulty = d; }
	/**
	 * Ignores pos; Minecraft's regional difficulty also weighs the chunk's inhabited time and the
	 * moon phase.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(difficulty, dayTime); }

	public Explosion func_217385_a(Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion e = new Explosion(this, exploder, x, y, z, size, mode);
		e.func_77278_a();
		return e;
	}

	/** Sounds heard (sent from the server) and particles shown (on the client), and entity states sent, for the game to report. */
	public final List<String> played = new ArrayList<>();
	public final List<int[]> states = new ArrayList<>();

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (!field_72995_K) played.add("sound " + sound.func_187503_a() + " volume " + volume + " pitch " + pitch);
	}

	public void func_72960_a(Entity e, byte state) { if (!field_72995_K) states.add(new int[]{e.func_145782_y(), state}); }
	public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data) { if (!field_72995_K) played.add("level event " + type + " at " + pos); }
	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
		if (field_72995_K) played.add(String.format("particle %s at (%.2f, %.2f, %.2f)", particle, x, y, z));
	}
}
