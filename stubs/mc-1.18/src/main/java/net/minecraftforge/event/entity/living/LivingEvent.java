// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.event.entity.*;

public class LivingEvent extends EntityEvent {
	public LivingEvent(LivingEntity e) { super(e); }
}
