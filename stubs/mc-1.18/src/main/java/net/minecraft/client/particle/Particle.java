// Stand-in for Minecraft 1.18 client (Particle); not the real library. Keeps position, motion, age
// and lifetime; a tick moves it (no collisions) and slows it by its friction.
package net.minecraft.client.particle;

import java.util.Locale;
import java.util.Random;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107212_;
	protected double f_107213_;
	protected double f_107214_;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	/**
	 * This is the engine's shared Random, which tests can seed; in the game each particle makes
	 * its own new Random, and the motion jitter uses Math.random().
	 */
	protected final Random f_107223_ = Minecraft.m_91087_().f_91061_.random;
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	protected float f_107230_ = 1F;
	protected float f_172258_ = 0.98F;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
		this.f_107225_ = (int) (4F / (f_107223_.nextFloat() * 0.9F + 0.1F));
	}

	/** The given motion, jittered and brought to a random speed, with a small lift. */
	public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		xd += (f_107223_.nextDouble() * 2D - 1D) * 0.4D;
		yd += (f_107223_.nextDouble() * 2D - 1D) * 0.4D;
		zd += (f_107223_.nextDouble() * 2D - 1D) * 0.4D;
		double speed = (f_107223_.nextDouble() + f_107223_.nextDouble() + 1D) * 0.15D * 0.4D;
		double length = Math.max(Math.sqrt(xd * xd + yd * yd + zd * zd), 1.0E-4D);
		this.f_107215_ = xd / length * speed;
		this.f_107216_ = yd / length * speed + 0.1D;
		this.f_107217_ = zd / length * speed;
	}

	/** tick */
	public void m_5989_() {
		// Here a tick moves without collision or ground friction and keeps no previous position,
		// unlike the game's tick.
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04D * f_107226_;
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		f_107215_ *= f_172258_;
		f_107216_ *= f_172258_;
		f_107217_ *= f_172258_;
	}

	/** remove */
	public void m_107274_() {
		f_107220_ = true;
	}

	/** isAlive */
	public boolean m_107276_() {
		return !f_107220_;
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%s at (%.2f, %.2f, %.2f) age %d/%d alpha %.2f", getClass().getSimpleName(), f_107212_, f_107213_, f_107214_, f_107224_, f_107225_, f_107230_);
	}
}
