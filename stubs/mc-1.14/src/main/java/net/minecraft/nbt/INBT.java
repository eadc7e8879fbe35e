// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
