// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.block;

import static standin.Vanilla.block;

public class Blocks {
	public static final Block f_50016_ = block("air", new Block(false));
	public static final Block f_50033_ = block("cobweb", new Block(false));
	public static final Block f_50143_ = block("carved_pumpkin", new Block(true));
	public static final Block f_50144_ = block("jack_o_lantern", new Block(true));
	public static final Block f_50145_ = block("cake", new CakeBlock());
	// Used by the stand-in world and commands (plain names: the mod does not use them).
	public static final Block STONE = block("stone", new Block(true));
	public static final Block DIRT = block("dirt", new Block(true));
	public static final Block GRASS_BLOCK = block("grass_block", new Block(true));
	public static final Block COBBLESTONE = block("cobblestone", new Block(true));
	public static final Block STONE_BRICKS = block("stone_bricks", new Block(true));
	public static final Block MOSSY_STONE_BRICKS = block("mossy_stone_bricks", new Block(true));
	public static final Block CRACKED_STONE_BRICKS = block("cracked_stone_bricks", new Block(true));
	public static final Block CHISELED_STONE_BRICKS = block("chiseled_stone_bricks", new Block(true));
	public static final Block OAK_PLANKS = block("oak_planks", new Block(true));
	/**
	 * Water and lava are plain non-solid blocks without a level property here, unlike the game's
	 * liquid blocks.
	 */
	public static final Block WATER = block("water", new Block(false));
	public static final Block LAVA = block("lava", new Block(false));
}
