// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties p) {
		super(p);
		this.block = block;
		Block.BY_BLOCK.put(block, this);
	}

	/** Places the block where the context points, unless the spot is taken or a living entity stands in it. */
	@Override public InteractionResult m_6225_(UseOnContext context) {
		BlockPlaceContext ctx = new BlockPlaceContext(context);
		Level level = ctx.m_43725_();
		BlockPos pos = ctx.m_8083_();
		if (!level.m_8055_(pos).m_60795_() && level.m_8055_(pos).m_60734_() != net.minecraft.world.level.block.Blocks.WATER)
			return InteractionResult.FAIL;
		AABB box = new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
		if (block.solid && !level.m_45976_(LivingEntity.class, box).isEmpty()) return InteractionResult.FAIL;
		level.m_7731_(pos, block.m_49966_(), 11);
		Player player = ctx.getPlayer();
		if (player == null || !player.m_7500_()) ctx.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
