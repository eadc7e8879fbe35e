// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.*;

public class BowItem extends ProjectileWeaponItem {
	public BowItem(Properties p) { super(p); }

	/** Forge hook: lets a bow swap the arrow it shoots. */
	public AbstractArrow customArrow(AbstractArrow arrow) { return arrow; }
}
