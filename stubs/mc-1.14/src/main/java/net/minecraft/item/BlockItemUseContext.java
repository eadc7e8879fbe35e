// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;

import java.util.Arrays;
import java.util.Comparator;

/** Placing a block: at the clicked block if it is air, else beside it on the clicked face. */
public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos placePos;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.field_196006_g, context.field_221535_d, context.field_221536_e);
		BlockPos clicked = context.func_195995_a();
		boolean replaceClicked = field_196005_f.func_180495_p(clicked).func_177230_c() instanceof AirBlock;
		this.placePos = replaceClicked ? clicked : clicked.func_177972_a(context.func_196000_l());
	}

	@Override public BlockPos func_195995_a() { return placePos; }
	public boolean func_196011_b() { return field_196005_f.func_180495_p(placePos).func_177230_c() instanceof AirBlock; }

	/** The six directions, the one the player looks along most first. */
	public Direction[] func_196009_e() {
		Vec3d look = field_196006_g.func_70040_Z();
		Direction[] dirs = Direction.values().clone();
		Arrays.sort(dirs, Comparator.comparingDouble(d -> -(d.func_82601_c() * look.field_72450_a + d.func_96559_d() * look.field_72448_b + d.func_82599_e() * look.field_72449_c)));
		return dirs;
	}
}
