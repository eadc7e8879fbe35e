// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.registries;

import java.util.Set;
import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
	ResourceLocation getRegistryName();
	void register(V value);
	V getValue(ResourceLocation key);
	Set<ResourceLocation> getKeys();
}
