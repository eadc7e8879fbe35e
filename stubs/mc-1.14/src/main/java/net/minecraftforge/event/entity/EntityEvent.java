// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event.entity;

import net.minecraft.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityEvent extends Event {
	private final Entity entity;
	public EntityEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
}
