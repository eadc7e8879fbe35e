// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.util.*;
import net.minecraftforge.eventbus.api.*;

import java.util.Collection;

@Cancelable
public class LivingDropsEvent extends LivingEvent {
	private final DamageSource source;
	private final Collection<ItemEntity> drops;

	/**
	 * Forge's constructor also takes lootingLevel and recentlyHit.
	 */
	public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops) {
		super(entity);
		this.source = source; this.drops = drops;
	}

	public DamageSource getSource() { return source; }
	public Collection<ItemEntity> getDrops() { return drops; }
}
