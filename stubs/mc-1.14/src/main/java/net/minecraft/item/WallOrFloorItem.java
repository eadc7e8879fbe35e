// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.util.*;

import java.util.Map;

/** Places the floor block when the player looks down, else the wall block, whichever is first valid in look order. */
public class WallOrFloorItem extends BlockItem {
	protected final Block field_195947_b;

	public WallOrFloorItem(Block floorBlock, Block wallBlock, Properties properties) {
		super(floorBlock, properties);
		this.field_195947_b = wallBlock;
	}

	@Override
	protected BlockState func_195945_b(BlockItemUseContext context) {
		BlockState wall = field_195947_b.func_196258_a(context);
		for (Direction d : context.func_196009_e()) {
			if (d == Direction.UP) continue;
			BlockState s = d == Direction.DOWN ? func_179223_d().func_196258_a(context) : wall;
			if (s != null && s.func_196955_c(context.func_195991_k(), context.func_195995_a())) return s;
		}
		return null;
	}

	@Override
	public void addToBlockToItemMap(Map<Block, Item> map, Item item) {
		super.addToBlockToItemMap(map, item);
		map.put(field_195947_b, item);
	}
}
