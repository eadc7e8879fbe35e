// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

public abstract class ProjectileWeaponItem extends Item {
	protected ProjectileWeaponItem(Properties p) { super(p); }
}
