// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.block;

import net.minecraft.state.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** A block with a value for each of its properties; equal when block and values are equal. */
public class BlockState {
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> values;

	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) { this.block = block; this.values = Collections.unmodifiableMap(values); }

	public Block func_177230_c() { return block; }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + block);
		return (T) v;
	}

	/**
	 * Builds a new object on each call, so equal states can be different instances; in Minecraft
	 * with returns the one shared instance for those values.
	 */
	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + block);
		if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + block);
		Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(property, value);
		return new BlockState(block, m);
	}

	public boolean func_196955_c(IWorldReader world, BlockPos pos) { return block.func_196260_a(this, world, pos); }
	public BlockState func_185907_a(Rotation rot) { return block.func_185499_a(this, rot); }
	public BlockState func_185902_a(Mirror mirror) { return block.func_185471_a(this, mirror); }

	public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		return block.func_196271_a(this, facing, facingState, world, pos, facingPos);
	}

	/** A full solid cube. */
	public boolean func_200132_m() { return block.isFullSolid(); }

	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) { return block.isFullSolid(); }

	/** The box that stops movement, in block coordinates, or null. */
	public AxisAlignedBB getCollisionBox() { return block.blocksMovement() ? block.func_220053_a(this, null, null, ISelectionContext.func_216377_a()).func_197752_a() : null; }

	@Override public boolean equals(Object o) { return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values); }
	@Override public int hashCode() { return Objects.hash(block, values); }

	@Override
	public String toString() {
		// Begins with the registry name alone, where Minecraft begins with the block's own
		// toString, as Block{...}.
		StringBuilder b = new StringBuilder(String.valueOf(block.getRegistryName()));
		if (!values.isEmpty()) {
			b.append('[');
			values.forEach((p, v) -> b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append(p.func_177701_a()).append('=').append(v.toString().toLowerCase()));
			b.append(']');
		}
		return b.toString();
	}
}
