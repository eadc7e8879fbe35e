// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;

/** Present so the mod can name the class; it stands still. */
public class Goat extends Animal {
	public Goat(EntityType<? extends Goat> type, Level level) { super(type, level); }

	@Override public AgeableMob m_142606_(ServerLevel level, AgeableMob other) { return null; }
}
