/*
 * Registers one simple particle type, "lwhungry_particles", under the "lostworld" namespace.
 */
package com.ixdetor.lostworld.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "lostworld");


    /**
     * The true argument is SimpleParticleType's override-limiter flag.
     */
    public static final RegistryObject<SimpleParticleType> HUNGRY_PARTICLES = PARTICLE_TYPES.register("lwhungry_particles", () -> new SimpleParticleType(true));
}
