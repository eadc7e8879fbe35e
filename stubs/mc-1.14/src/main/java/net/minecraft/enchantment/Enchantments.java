// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.enchantment;

public class Enchantments {
	public static final Enchantment field_185312_x = new Enchantment("minecraft:infinity");
}
