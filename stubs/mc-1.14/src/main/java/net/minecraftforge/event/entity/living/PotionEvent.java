// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.eventbus.api.HasResult;

public class PotionEvent extends LivingEvent {
    private final EffectInstance effect;
    public PotionEvent(LivingEntity living, EffectInstance effect) { super(living); this.effect = effect; }
    public EffectInstance getPotionEffect() { return effect; }

    @HasResult
    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(LivingEntity living, EffectInstance effect) { super(living, effect); }
    }
}
