// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.registries;

import net.minecraft.util.*;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/** A named registry in registration order; an entry needs its registry name before it is registered. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Consumer<V> onAdd;

	public ForgeRegistry(Class<V> superType, Consumer<V> onAdd) { this.superType = superType; this.onAdd = onAdd; }

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		V old = entries.get(name);
		if (old != null && old != value) throw new IllegalArgumentException("The name " + name + " has been registered twice, for " + old + " and " + value);
		entries.put(name, value);
		if (onAdd != null) onAdd.accept(value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) { for (V v : values) register(v); }

	/**
	 * Unknown keys give null in this stub; Forge's block, item and entity-type registries return
	 * their default entry instead.
	 */
	@Override public V getValue(ResourceLocation key) { return entries.get(key); }
	@Override public Set<ResourceLocation> getKeys() { return entries.keySet(); }
	@Override public Collection<V> getValues() { return entries.values(); }
	@Override public Class<V> getRegistrySuperType() { return superType; }
	@Override public Iterator<V> iterator() { return entries.values().iterator(); }
}
