// Stand-in for Minecraft 1.18 client (SingleQuadParticle); not the real library.
package net.minecraft.client.particle;

import java.util.Locale;

import net.minecraft.client.multiplayer.*;

public abstract class SingleQuadParticle extends Particle {
	/** quadSize */
	protected float f_107663_ = 0.1F * (f_107223_.nextFloat() * 0.5F + 0.5F) * 2F;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	/** getQuadSize */
	public float m_5902_(float partialTicks) {
		return f_107663_;
	}

	@Override
	public String toString() {
		// Adds the quad size; the game's class adds nothing here.
		return super.toString() + String.format(Locale.ROOT, " size %.3f", m_5902_(1F));
	}
}
