// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;

/** Posted each time a mob's target is set (also to null). */
public class LivingSetAttackTargetEvent extends LivingEvent {
	private final LivingEntity target;

	public LivingSetAttackTargetEvent(LivingEntity e, LivingEntity target) { super(e); this.target = target; }

	public LivingEntity getTarget() { return target; }
}
