// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);
	boolean post(Event event);
}
