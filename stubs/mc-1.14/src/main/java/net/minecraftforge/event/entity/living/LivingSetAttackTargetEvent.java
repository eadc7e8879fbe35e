// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.*;

public class LivingSetAttackTargetEvent extends LivingEvent {
	private final LivingEntity target;
	public LivingSetAttackTargetEvent(LivingEntity entity, LivingEntity target) { super(entity); this.target = target; }
	public LivingEntity getTarget() { return target; }
}
