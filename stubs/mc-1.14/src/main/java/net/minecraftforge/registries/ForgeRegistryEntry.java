// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.registries;

import net.minecraft.util.*;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	@Override
	public final V setRegistryName(ResourceLocation name) {
		if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
		registryName = name;
		return (V) this;
	}

	/**
	 * Forge prefixes a name without a namespace with the active mod id; this stub adds no prefix.
	 */
	public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }
	public final V setRegistryName(String modid, String name) { return setRegistryName(new ResourceLocation(modid, name)); }

	@Override public final ResourceLocation getRegistryName() { return registryName; }
}
