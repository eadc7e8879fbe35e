/*
 * Defines a short-lived sprite particle and the provider that the particle system calls to create
 * it with a fixed sprite set. The constructor damps the three given deltas, adds a fixed upward
 * offset to the second, enlarges the particle and sets its lifetime to 16. Each tick m_5989_ runs
 * the base update and then fadeOut, which lowers f_107230_ linearly over that lifetime. m_5902_
 * grows the drawn size quickly from zero at the start.
 */
package com.ixdetor.lostworld.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class LWHungryParticle extends TextureSheetParticle {
    public static String name = "lwhungry_particles";

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType particleType, @NotNull ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new LWHungryParticle(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }

    protected LWHungryParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xDelta, double yDelta, double zDelta) {
        super(level, xCoord, yCoord, zCoord, xDelta, yDelta, zDelta);
        this.f_172258_ = 0.86F;
        // The three deltas are cut to 1 percent, and 0.1 is then added to the second. An input of
        // (2, 3, 0) becomes (0.02, 0.13, 0).
        this.f_107215_ *= (double)0.01F;
        this.f_107216_ *= (double)0.01F;
        this.f_107217_ *= (double)0.01F;
        this.f_107216_ += 0.1;
        this.f_107663_ *= 1.5F;
        // f_107225_ is the divisor in both fadeOut and m_5902_, so changing it changes the fade
        // speed and the grow speed together.
        this.f_107225_ = 16;
        this.m_108339_(spriteSet);
        this.f_107219_ = false;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.fadeOut();
    }

    private void fadeOut() {
        // This computes 1 - f_107224_ / f_107225_. With f_107225_ = 16, a value of 8 in f_107224_
        // gives 0.5, and 16 gives 0.
        this.f_107230_ = -(1.0F / (float)this.f_107225_) * (float)this.f_107224_ + 1.0F;
    }

    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public float m_5902_(float partialTicks) {
        // The factor reaches full size once (f_107224_ + partialTicks) / 16 * 32 hits 1, that is
        // after half a tick. At f_107224_ = 0 and partialTicks = 0.25, the factor is 0.5, so half
        // of f_107663_.
        return this.f_107663_ * Mth.m_14036_(((float)this.f_107224_ + partialTicks) / (float)this.f_107225_ * 32.0F, 0.0F, 1.0F);
    }
}
