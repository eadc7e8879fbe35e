// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event.entity;

import net.minecraft.entity.*;
import net.minecraft.world.*;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent {
	private final World world;
	public EntityJoinWorldEvent(Entity entity, World world) { super(entity); this.world = world; }
	public World getWorld() { return world; }
}
