// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.util;

import java.util.Random;
import java.util.UUID;

public class Mth {
	/**
	 * Exact sine and cosine here; Minecraft's Mth reads both from a lookup table, giving slightly
	 * rounded values.
	 */
	public static float m_14031_(float a) { return (float) Math.sin(a); }
	public static float m_14089_(float a) { return (float) Math.cos(a); }
	public static float m_14116_(float v) { return (float) Math.sqrt(v); }
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static int m_14040_(int v) { return Math.abs(v); }
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
	public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }

	public static float m_14177_(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F) f -= 360.0F;
		if (f < -180.0F) f += 360.0F;
		return f;
	}

	public static UUID createInsecureUUID(Random random) {
		long m = random.nextLong() & -61441L | 16384L;
		long l = random.nextLong() & 4611686018427387903L | Long.MIN_VALUE;
		return new UUID(m, l);
	}
}
