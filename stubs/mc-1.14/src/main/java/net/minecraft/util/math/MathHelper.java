// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
	public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
	/**
	 * These use exact Math.sin and Math.cos, where the real ones read a lookup table and differ
	 * slightly.
	 */
	public static float func_76126_a(float v) { return (float) Math.sin(v); }
	public static float func_76134_b(float v) { return (float) Math.cos(v); }
	public static float func_219799_g(float pct, float start, float end) { return start + pct * (end - start); }
	public static int func_76128_c(double v) { return (int) Math.floor(v); }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static double func_151237_a(double v, double min, double max) { return v < min ? min : Math.min(v, max); }

	/** Brings an angle into -180..180. */
	public static float func_76142_g(float angle) {
		float a = angle % 360.0F;
		if (a >= 180.0F) a -= 360.0F;
		if (a < -180.0F) a += 360.0F;
		return a;
	}
}
