// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;

public class BlockPlaceContext extends UseOnContext {
	private final boolean replaceClicked;

	public BlockPlaceContext(UseOnContext c) {
		super(c.m_43725_(), c.getPlayer(), c.getHand(), c.m_43722_(), c.hit);
		var state = c.m_43725_().m_8055_(c.hit.getBlockPos());
		replaceClicked = state.m_60795_() || state.m_60734_() == Blocks.WATER;
	}

	/** The clicked block if it can be replaced (air), else the one beside it on the clicked face. */
	@Override public BlockPos m_8083_() { return replaceClicked ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection()); }
}
