// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.*;
import net.minecraft.potion.*;
import net.minecraftforge.eventbus.api.*;

public class PotionEvent extends LivingEvent {
	private final EffectInstance effect;
	public PotionEvent(LivingEntity living, EffectInstance effect) { super(living); this.effect = effect; }
	public EffectInstance getPotionEffect() { return effect; }

	@HasResult
	public static class PotionApplicableEvent extends PotionEvent {
		public PotionApplicableEvent(LivingEntity living, EffectInstance effect) { super(living, effect); }
	}
}
