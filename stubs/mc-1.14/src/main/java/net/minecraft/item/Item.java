// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.entity.player.*;
import net.minecraft.world.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

import java.util.HashMap;
import java.util.Map;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();

	private final ItemGroup group;
	private final int maxStackSize, maxDamage;

	public Item(Properties properties) {
		this.group = properties.group;
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
	}

	public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }
	/** Right-click with the item (the stand-in's result type is ActionResultType). */
	public ActionResultType func_77659_a(World world, PlayerEntity player, Hand hand) { return ActionResultType.PASS; }

	public String func_77658_a() {
		ResourceLocation id = getRegistryName();
		return id == null ? "item.unregistered" : "item." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
	}

	public ItemGroup func_77640_w() { return group; }
	public int func_77639_j() { return maxStackSize; }
	public int func_77612_l() { return maxDamage; }
	public boolean func_77645_m() { return maxDamage > 0; }

	@Override public Item func_199767_j() { return this; }
	/**
	 * Gives the full id, or "null" when unregistered, while the game's Item gives only the path.
	 */
	@Override public String toString() { return String.valueOf(getRegistryName()); }

	public static class Properties {
		private ItemGroup group;
		private int maxStackSize = 64, maxDamage;

		public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
		public Properties func_200918_c(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
	}
}
