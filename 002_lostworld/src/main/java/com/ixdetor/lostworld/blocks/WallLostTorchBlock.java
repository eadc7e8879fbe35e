/*
 * Defines the wall-mounted form of the lost torch, with a horizontal facing in each block state.
 * The facing picks a hitbox from SHAPES and names the neighbour that must hold the torch up.
 * Placement tries the player's horizontal look directions until one is supported, and the display
 * particles are shifted toward the wall side. Updates from the supporting side remove the block
 * once support is lost, and rotation and mirroring act only on the facing.
 */
package com.ixdetor.lostworld.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WallLostTorchBlock extends LostTorchBlock {

	public final static String name = "wall_lost_torch_block";
	
	/**
	 * Reuses HorizontalBlock's facing property; func_206840_a adds it to this block's state
	 * container.
	 */
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalBlock.field_185512_D;
	/**
	 * Hitboxes in 0–16 pixel units, one per facing, each pressed against the side opposite its
	 * facing; NORTH spans z 11 to 16.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(
			ImmutableMap.of(
					Direction.NORTH, Block.func_208617_a(5.5D, 3.0D, 11.0D, 10.5D, 13.0D, 16.0D), 
					Direction.SOUTH, Block.func_208617_a(5.5D, 3.0D, 0.0D, 10.5D, 13.0D, 5.0D), 
					Direction.WEST, Block.func_208617_a(11.0D, 3.0D, 5.5D, 16.0D, 13.0D, 10.5D), 
					Direction.EAST, Block.func_208617_a(0.0D, 3.0D, 5.5D, 5.0D, 13.0D, 10.5D)));

	public WallLostTorchBlock() {
		super();
		// The default state faces NORTH, so a state built without placement logic still has a
		// facing to read.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HORIZONTAL_FACING, Direction.NORTH));
	}
	
	@Override
	public String func_149739_a() {
		return this.func_199767_j().func_77658_a();
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return func_220289_j(state);
	}

	public static VoxelShape func_220289_j(BlockState state) {
		return SHAPES.get(state.func_177229_b(HORIZONTAL_FACING));
	}

	/**
	 * The neighbour one step opposite the facing must pass its test for the facing direction; a
	 * NORTH-facing torch checks the block to its south.
	 */
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		Direction direction = state.func_177229_b(HORIZONTAL_FACING);
		BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
		BlockState blockstate = worldIn.func_180495_p(blockpos);
		return blockstate.func_224755_d(worldIn, blockpos, direction);
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState blockstate = this.func_176223_P();
		IWorldReader world = context.func_195991_k();
		BlockPos blockpos = context.func_195995_a();
		Direction[] directions = context.func_196009_e();

		// Directions come in the context's order and vertical ones are skipped. The first
		// horizontal one whose opposite facing passes the validity check wins, so a player looking
		// north gets a SOUTH-facing torch held by the block to the north. Null means no wall fits.
		for (Direction direction : directions) {
			if (direction.func_176740_k().func_176722_c()) {
				Direction opposite = direction.func_176734_d();
				blockstate = blockstate.func_206870_a(HORIZONTAL_FACING, opposite);
				if (blockstate.func_196955_c(world, blockpos)) {
					return blockstate;
				}
			}
		}

		return null;
	}

	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// Only an update from the supporting side, opposite the facing, is checked; if support
		// fails the block becomes the default state of Blocks.field_150350_a, otherwise it stays
		// unchanged.
		return facing.func_176734_d() == stateIn.func_177229_b(HORIZONTAL_FACING) && !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : stateIn;
	}

	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		Direction direction = stateIn.func_177229_b(HORIZONTAL_FACING);
		double x = pos.func_177958_n() + 0.5D;
		double y = pos.func_177956_o() + 0.7D;
		double z = pos.func_177952_p() + 0.5D;
		double raise = 0.22D;
		double shift = 0.27D;
		Direction opposite = direction.func_176734_d();
		// Both particles are shifted 0.27 along opposite's x and z steps and raised 0.22, to
		// 0.92 above the base. For a step of +1 on z, the particles sit at z + 0.77.
		worldIn.func_195594_a(ParticleTypes.field_197601_L, x + shift * opposite.func_82601_c(), y + raise, z + shift * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
		worldIn.func_195594_a(ParticleTypes.field_197629_v, x + shift * opposite.func_82601_c(), y + raise, z + shift * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
	}
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(HORIZONTAL_FACING, rot.func_185831_a(state.func_177229_b(HORIZONTAL_FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// Mirroring applies the Rotation that the Mirror gives for the current facing to the whole
		// state.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(HORIZONTAL_FACING)));
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(HORIZONTAL_FACING);
	}
}
