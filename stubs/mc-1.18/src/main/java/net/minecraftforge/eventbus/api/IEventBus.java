// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A class: its static @SubscribeEvent methods; an object: its instance @SubscribeEvent methods. */
	void register(Object target);
	<T extends Event> void addListener(Consumer<T> consumer);
	<T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);
	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClass, Consumer<T> consumer);
	/** Returns true if the event was cancelled. */
	boolean post(Event event);
}
