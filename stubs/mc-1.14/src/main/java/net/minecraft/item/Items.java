// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

public class Items {
	public static final Item field_190931_a = reg("air", new Item(new Item.Properties()));
	public static final Item field_151031_f = reg("bow", new BowItem(new Item.Properties().func_200918_c(384)));
	public static final Item field_151032_g = reg("arrow", new ArrowItem(new Item.Properties()));
	public static final Item field_151033_d = reg("flint_and_steel", new Item(new Item.Properties().func_200918_c(64)));
	public static final Item field_151103_aS = reg("bone", new Item(new Item.Properties()));
	public static final Item field_151071_bq = reg("spider_eye", new Item(new Item.Properties()));
	public static final Item field_151078_bh = reg("rotten_flesh", new Item(new Item.Properties()));
	/**
	 * A plain item here, whereas in the game the heads are WallOrFloorItem that place skull
	 * blocks.
	 */
	public static final Item field_196182_dv = reg("skeleton_skull", new Item(new Item.Properties()));
	public static final Item field_196185_dy = reg("creeper_head", new Item(new Item.Properties()));
	public static final Item field_196186_dz = reg("zombie_head", new Item(new Item.Properties()));
	/**
	 * A plain item here, whereas the game's TNT is a BlockItem that places the block.
	 */
	public static final Item field_221649_bM = reg("tnt", new Item(new Item.Properties()));
	public static final Item field_151039_o = reg("wooden_pickaxe", new PickaxeItem(new Item.Properties().func_200918_c(59)));
	public static final Item field_151050_s = reg("stone_pickaxe", new PickaxeItem(new Item.Properties().func_200918_c(131)));
	public static final Item field_151035_b = reg("iron_pickaxe", new PickaxeItem(new Item.Properties().func_200918_c(250)));
	public static final Item field_151046_w = reg("diamond_pickaxe", new PickaxeItem(new Item.Properties().func_200918_c(1561)));

	static {
		for (Block b : ForgeRegistries.BLOCKS.getValues().toArray(new Block[0])) {
			if (b != Blocks.field_150350_a && b.getRegistryName().func_110624_b().equals("minecraft")) {
				reg(b.getRegistryName().func_110623_a(), new BlockItem(b, new Item.Properties()));
			}
		}
	}

	private static Item reg(String id, Item item) {
		item.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
