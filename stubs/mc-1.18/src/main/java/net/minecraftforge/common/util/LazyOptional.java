// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common.util;

import java.util.Optional;

/** A value made on first use. */
public class LazyOptional<T> {
	private final NonNullSupplier<T> supplier;
	private T value;

	private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }

	public Optional<T> resolve() {
		if (value == null && supplier != null) value = supplier.get();
		return Optional.ofNullable(value);
	}
}
