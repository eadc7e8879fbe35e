// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.block;

import net.minecraft.particles.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;

import java.util.Random;

/** A floor torch: stands on a solid block and falls off when that block goes. */
public class TorchBlock extends Block {
	private static final VoxelShape SHAPE = Block.func_208617_a(6.0D, 0.0D, 6.0D, 10.0D, 10.0D, 10.0D);

	protected TorchBlock(Properties properties) { super(properties); }

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return SHAPE; }

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		return world.func_180495_p(below).func_224755_d(world, below, Direction.UP);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		return facing == Direction.DOWN && !func_196260_a(state, world, pos) ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
		// Spawns one particle, where Minecraft's torch spawns smoke and a flame at this point.
		world.func_195594_a(ParticleTypes.field_197601_L, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.7D, pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);
	}
}
