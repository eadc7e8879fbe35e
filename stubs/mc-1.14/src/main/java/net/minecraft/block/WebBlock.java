// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.block;

import net.minecraft.entity.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class WebBlock extends Block {
	public WebBlock(Properties properties) { super(properties); }

	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
		entity.func_213295_a(state, new Vec3d(0.25D, 0.05D, 0.25D));
	}
}
