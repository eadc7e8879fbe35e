// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public class RegistryEvent<T> extends GenericEvent<T> {
	RegistryEvent(Class<T> type) { super(type); }

	/** Fired on the mod bus once per registry: the time to add entries. */
	public static class Register<T> extends RegistryEvent<T> {
		private final IForgeRegistry<T> registry;

		public Register(Class<T> type, IForgeRegistry<T> registry) { super(type); this.registry = registry; }

		public IForgeRegistry<T> getRegistry() { return registry; }
	}
}
