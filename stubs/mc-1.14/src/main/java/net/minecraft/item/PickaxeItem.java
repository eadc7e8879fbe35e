// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

public class PickaxeItem extends Item {
	public PickaxeItem(Properties properties) { super(properties); }
}
