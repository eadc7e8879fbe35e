// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class MushroomCow extends Cow {
	public MushroomCow(EntityType<? extends MushroomCow> type, Level level) { super(type, level); }

	@Override public MushroomCow m_142606_(ServerLevel level, AgeableMob other) { return EntityType.f_20504_.m_20615_(level); }
}
