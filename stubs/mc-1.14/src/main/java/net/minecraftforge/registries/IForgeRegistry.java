// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.registries;

import net.minecraft.util.*;

import java.util.Collection;
import java.util.Set;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
	void register(V value);
	@SuppressWarnings("unchecked") void registerAll(V... values);
	V getValue(ResourceLocation key);
	Set<ResourceLocation> getKeys();
	Collection<V> getValues();
	Class<V> getRegistrySuperType();
}
