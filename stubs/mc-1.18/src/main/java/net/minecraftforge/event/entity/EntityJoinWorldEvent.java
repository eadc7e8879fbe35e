// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/** Posted when an entity is added to a level (server and client); cancel it to keep the entity out. */
public class EntityJoinWorldEvent extends EntityEvent {
	private final boolean loadedFromDisk;

	public EntityJoinWorldEvent(Entity entity, Level world, boolean loadedFromDisk) {
		super(entity);
		this.loadedFromDisk = loadedFromDisk;
	}

	@Override public boolean isCancelable() { return true; }
	public boolean loadedFromDisk() { return loadedFromDisk; }
}
