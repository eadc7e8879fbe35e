// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
	private final String name;
	public BasicParticleType(String name) { this.name = name; }
	@Override public String toString() { return name; }
}
