// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.block;

import net.minecraft.block.material.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

/**
 * Only these thirteen blocks exist, none with hardness or sound; Minecraft's Blocks declares every
 * vanilla block with its own values.
 */
public class Blocks {
	public static final Block field_150350_a = reg("air", new AirBlock(Block.Properties.func_200945_a(Material.field_151579_a)));
	public static final Block field_150348_b = reg("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196658_i = reg("grass_block", new Block(Block.Properties.func_200945_a(Material.field_151577_b)));
	public static final Block field_150346_d = reg("dirt", new Block(Block.Properties.func_200945_a(Material.field_151578_c)));
	public static final Block field_150357_h = reg("bedrock", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196553_aF = reg("cobweb", new WebBlock(Block.Properties.func_200945_a(Material.field_151569_G).func_200942_a()));
	public static final Block field_196625_cS = reg("carved_pumpkin", new Block(Block.Properties.func_200945_a(Material.field_151572_C)));
	public static final Block field_196628_cT = reg("jack_o_lantern", new Block(Block.Properties.func_200945_a(Material.field_151572_C).func_200951_a(15)));
	public static final Block field_196584_bK = reg("bricks", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150341_Y = reg("mossy_cobblestone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196696_di = reg("stone_bricks", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196581_bI = reg("smooth_quartz", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150478_aa = reg("torch", new TorchBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200951_a(14)));

	private static Block reg(String id, Block block) {
		block.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
