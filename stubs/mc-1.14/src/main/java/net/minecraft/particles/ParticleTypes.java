// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197601_L = new BasicParticleType("minecraft:smoke");
	public static final BasicParticleType field_197629_v = new BasicParticleType("minecraft:firework");
}
