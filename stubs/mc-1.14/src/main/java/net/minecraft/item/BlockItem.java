// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.util.*;

import java.util.Map;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	public Block func_179223_d() { return block; }

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) { return func_195942_a(new BlockItemUseContext(context)); }

	/** Places the block's state for this use (on both sides, as the client predicts it); the stack shrinks unless the player is creative. */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_196011_b()) return ActionResultType.FAIL;
		BlockState state = func_195945_b(context);
		if (state == null || !context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11)) return ActionResultType.FAIL;
		if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d) context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}

	protected BlockState func_195945_b(BlockItemUseContext context) {
		BlockState state = block.func_196258_a(context);
		return state != null && state.func_196955_c(context.func_195991_k(), context.func_195995_a()) ? state : null;
	}

	public void addToBlockToItemMap(Map<Block, Item> map, Item item) { map.put(block, item); }

	@Override public String func_77658_a() { return block.func_149739_a(); }
}
