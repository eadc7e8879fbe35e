// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.block;

import net.minecraft.state.*;
import net.minecraft.util.*;

/**
 * Lacks Minecraft's rotate and mirror overrides, so rotating keeps facing unchanged.
 */
public abstract class HorizontalBlock extends Block {
	public static final DirectionProperty field_185512_D = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

	protected HorizontalBlock(Properties properties) { super(properties); }
}
