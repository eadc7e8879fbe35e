// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
