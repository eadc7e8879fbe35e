// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
