// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common.util;

/** A value made on first use; nothing here reads it, so none is kept. */
public class LazyOptional<T> {
	private LazyOptional() { }

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(); }
}
