// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import standin.*;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
	public Arrow(Level level, LivingEntity shooter) { super(Vanilla.ARROW, shooter, level); }

	@Override public ItemStack m_7941_() { return new ItemStack(Items.ARROW); }
}
