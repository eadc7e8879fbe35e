// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.*;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class LivingHurtEvent extends LivingEvent {
	private float amount;
	public LivingHurtEvent(LivingEntity entity, float amount) { super(entity); this.amount = amount; }
	public float getAmount() { return amount; }
}
