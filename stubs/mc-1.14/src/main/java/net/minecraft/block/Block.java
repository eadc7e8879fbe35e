// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.block;

import net.minecraft.block.material.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.state.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

import java.util.Random;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;
	protected final Material field_149764_J;
	private final boolean blocksMovement;
	protected final int field_149784_t;

	public Block(Properties properties) {
		this.field_149764_J = properties.material;
		this.blocksMovement = properties.blocksMovement;
		this.field_149784_t = properties.lightValue;
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		this.field_176227_L = builder.create(BlockState::new);
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { }

	protected final void func_180632_j(BlockState state) { defaultState = state; }
	public final BlockState func_176223_P() { return defaultState; }
	public StateContainer<Block, BlockState> func_176194_O() { return field_176227_L; }

	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(new AxisAlignedBB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D));
	}

	@Override public Item func_199767_j() { return Item.field_179220_a.getOrDefault(this, Items.field_190931_a); }

	public String func_149739_a() {
		ResourceLocation id = getRegistryName();
		return "block." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197868_b(); }
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return true; }
	public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) { return state; }
	public BlockState func_185499_a(BlockState state, Rotation rot) { return state; }
	public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) { }
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) { }

	public int func_149750_m(BlockState state) { return field_149784_t; }
	public boolean blocksMovement() { return blocksMovement; }
	public boolean isFullSolid() { return blocksMovement && field_149764_J.func_76220_a(); }

	@Override public String toString() { return "Block{" + getRegistryName() + "}"; }

	public static class Properties {
		private final Material material;
		private boolean blocksMovement;
		private int lightValue;

		private Properties(Material material) { this.material = material; this.blocksMovement = material.func_76230_c(); }

		public static Properties func_200945_a(Material material) { return new Properties(material); }
		public Properties func_200942_a() { blocksMovement = false; return this; }
		/**
		 * Ignores the value; in Minecraft this sets the block's hardness and blast resistance.
		 */
		public Properties func_200943_b(float hardnessAndResistance) { return this; }
		/**
		 * Ignores the sound; in Minecraft this sets the block's sound type.
		 */
		public Properties func_200947_a(SoundType sound) { return this; }
		public Properties func_200951_a(int light) { lightValue = light; return this; }
	}
}
