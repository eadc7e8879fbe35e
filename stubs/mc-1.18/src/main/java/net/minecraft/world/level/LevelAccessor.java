// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;

public interface LevelAccessor extends LevelReader {
	Difficulty m_46791_();
	void m_142346_(Entity source, GameEvent event, BlockPos pos);
	boolean m_7731_(BlockPos pos, BlockState state, int flags);
	boolean m_7471_(BlockPos pos, boolean moving);
}
