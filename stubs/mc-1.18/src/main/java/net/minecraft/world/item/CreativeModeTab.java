// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

public class CreativeModeTab {
	public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
	public static final CreativeModeTab f_40757_ = new CreativeModeTab("combat");
	private final String name;

	public CreativeModeTab(String name) { this.name = name; }

	@Override public String toString() { return name; }
}
