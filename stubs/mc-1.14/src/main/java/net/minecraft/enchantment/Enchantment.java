// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.enchantment;

public class Enchantment {
	private final String name;
	public Enchantment(String name) { this.name = name; }
	public String getName() { return name; }
}
