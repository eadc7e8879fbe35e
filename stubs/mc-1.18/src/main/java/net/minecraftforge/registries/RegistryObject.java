// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.*;

/** A reference to a registry entry by name; it is filled when the registry event has run. */
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private T value;

	RegistryObject(ResourceLocation name) { this.name = name; }

	void updateReference(T value) { this.value = value; }

	public ResourceLocation getId() { return name; }

	@Override public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
}
