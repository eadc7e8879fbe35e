// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.server.level;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	/** Called for each entity that joins; the stand-in game makes its client twin here. */
	public Consumer<Entity> onAdd = e -> { };
	/** Called for each block change; the stand-in game passes it on to the client's level. */
	public BiConsumer<BlockPos, BlockState> onBlockChanged = (p, s) -> { };

	public ServerLevel(MinecraftServer server, long seed) {
		super(false, seed);
		this.server = server;
	}

	@Override public MinecraftServer getServer() { return server; }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(m_46791_()); }
	@Override protected void onEntityAdded(Entity e) { onAdd.accept(e); }
	@Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (!super.m_7731_(pos, state, flags)) return false;
		onBlockChanged.accept(pos, state);
		return true;
	}
}
