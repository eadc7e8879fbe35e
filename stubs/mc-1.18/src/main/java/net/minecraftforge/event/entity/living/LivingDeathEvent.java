// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

/** Posted at the start of LivingEntity#die; cancel it and the entity does not die. */
public class LivingDeathEvent extends LivingEvent {
	private final DamageSource source;

	public LivingDeathEvent(LivingEntity e, DamageSource source) { super(e); this.source = source; }

	@Override public boolean isCancelable() { return true; }
	public DamageSource getSource() { return source; }
}
