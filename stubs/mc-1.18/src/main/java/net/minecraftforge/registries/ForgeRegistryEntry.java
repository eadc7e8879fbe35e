// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.registries;

import net.minecraft.resources.*;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name) {
		if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
		registryName = name;
		return (V) this;
	}
	/**
	 * Unlike Forge, no active mod namespace is added to a bare name.
	 */
	public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

	public final ResourceLocation getRegistryName() { return registryName; }
}
