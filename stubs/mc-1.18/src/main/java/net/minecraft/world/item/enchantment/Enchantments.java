// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44952_ = new Enchantment("minecraft:infinity");
	public static final Enchantment VANISHING_CURSE = new Enchantment("minecraft:vanishing_curse");
}
