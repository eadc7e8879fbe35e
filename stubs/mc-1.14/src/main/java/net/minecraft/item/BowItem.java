// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.entity.projectile.*;

public class BowItem extends Item {
	public BowItem(Properties properties) { super(properties); }

	/** Forge's hook for bows that change the arrow they shoot; a plain bow keeps it. */
	public AbstractArrowEntity customeArrow(AbstractArrowEntity arrow) { return arrow; }
}
