// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public class Block extends ForgeRegistryEntry<Block> implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	/** Full cube that entities stand on and bump into. */
	public final boolean solid;
	private BlockState defaultState;

	public Block(boolean solid) {
		this.solid = solid;
		this.defaultState = new BlockState(this, Map.of());
	}

	protected void registerDefaultState(BlockState s) { defaultState = s; }

	public BlockState m_49966_() { return defaultState; }

	@Override public Item m_5456_() { return BY_BLOCK.getOrDefault(this, Items.f_41852_); }

	@Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
