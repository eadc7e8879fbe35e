// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	public final String id;

	public Enchantment(String id) { this.id = id; }
}
