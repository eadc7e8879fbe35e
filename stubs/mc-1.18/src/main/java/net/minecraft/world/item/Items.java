// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

import static standin.Vanilla.item;

import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;

/**
 * Vanilla items. Fields the mod uses carry their SRG names; five of them (f_41929_, f_42073_, f_42092_,
 * f_42367_, f_42381_) are unresolved readings, so the stand-in gives them plausible stone-themed ids.
 */
public class Items {
	public static final Item f_41852_ = item("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	public static final Item f_42018_ = block(Blocks.STONE_BRICKS);
	public static final Item f_42019_ = block(Blocks.MOSSY_STONE_BRICKS);
	public static final Item f_42020_ = block(Blocks.CRACKED_STONE_BRICKS);
	public static final Item f_42021_ = block(Blocks.CHISELED_STONE_BRICKS);
	public static final Item f_41929_ = block(Blocks.COBBLESTONE);
	/**
	 * The wall and stair items here are plain items that place nothing, whereas in Minecraft each
	 * is a block item.
	 */
	public static final Item f_42071_ = item("mossy_stone_brick_wall", new Item(new Item.Properties()));
	public static final Item f_42073_ = item("stone_brick_wall", new Item(new Item.Properties()));
	public static final Item f_42092_ = item("stone_brick_stairs", new Item(new Item.Properties()));
	public static final Item DIRT = item("dirt", new BlockItem(Blocks.DIRT, new Item.Properties()));
	public static final Item f_42367_ = item("flint", new Item(new Item.Properties()));
	public static final Item f_42381_ = item("clay_ball", new Item(new Item.Properties()));
	public static final Item f_42405_ = item("wheat", new Item(new Item.Properties()));
	public static final Item f_42409_ = item("flint_and_steel", new Item(new Item.Properties().durability(64)));
	public static final Item f_42411_ = item("bow", new BowItem(new Item.Properties().durability(384)));
	public static final Item f_42450_ = item("saddle", new SaddleItem(new Item.Properties().stacksTo(1)));
	public static final Item f_42501_ = item("sugar", new Item(new Item.Properties()));
	public static final Item f_42678_ = item("skeleton_skull", new Item(new Item.Properties()));
	public static final Item f_42680_ = item("player_head", new Item(new Item.Properties()));
	public static final Item f_42681_ = item("zombie_head", new Item(new Item.Properties()));
	public static final Item f_42682_ = item("creeper_head", new Item(new Item.Properties()));
	// For the stand-in's own vanilla code and commands (plain names: the mod does not use them).
	public static final Item ARROW = item("arrow", new ArrowItem(new Item.Properties()));
	public static final Item LEAD = item("lead", new Item(new Item.Properties()));
	/**
	 * This chestplate has no durability here, whereas Minecraft's iron chestplate has 240 points
	 * of wear; both stack to one.
	 */
	public static final Item IRON_CHESTPLATE = item("iron_chestplate", new Item(new Item.Properties().stacksTo(1)));
	public static final Item WOODEN_PICKAXE = item("wooden_pickaxe", new DiggerItem(new Item.Properties().durability(59), ToolActions.PICKAXE_DIG));
	public static final Item IRON_PICKAXE = item("iron_pickaxe", new DiggerItem(new Item.Properties().durability(250), ToolActions.PICKAXE_DIG));
	public static final Item IRON_SHOVEL = item("iron_shovel", new DiggerItem(new Item.Properties().durability(250), ToolActions.SHOVEL_DIG));
	public static final Item IRON_SWORD = item("iron_sword", new Item(new Item.Properties().durability(250)));
	public static final Item COW_SPAWN_EGG = item("cow_spawn_egg", new SpawnEggItem(standin.Vanilla.COW, 0x443626, 0xA1A1A1, new Item.Properties()));
	static {
		for (Block b : new Block[] {Blocks.f_50033_, Blocks.f_50143_, Blocks.f_50144_, Blocks.f_50145_, Blocks.STONE,
				Blocks.DIRT, Blocks.GRASS_BLOCK, Blocks.OAK_PLANKS})
			block(b);
	}

	private static Item block(Block b) { return item(b.getRegistryName().m_135815_(), new BlockItem(b, new Item.Properties())); }
}
