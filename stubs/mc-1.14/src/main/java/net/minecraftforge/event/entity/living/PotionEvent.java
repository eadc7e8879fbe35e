// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.*;
import net.minecraft.potion.*;

public class PotionEvent extends LivingEvent {
	/**
	 * Discards effect; Forge returns it via getPotionEffect.
	 */
	public PotionEvent(LivingEntity living, EffectInstance effect) { super(living); }

	public static class PotionApplicableEvent extends PotionEvent {
		public PotionApplicableEvent(LivingEntity living, EffectInstance effect) { super(living, effect); }
	}
}
