// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.core.particles;

import standin.*;

public class ParticleTypes {
	public static final SimpleParticleType f_123792_ = Vanilla.particle("angry_villager");
	public static final SimpleParticleType f_123811_ = Vanilla.particle("entity_effect");
}
