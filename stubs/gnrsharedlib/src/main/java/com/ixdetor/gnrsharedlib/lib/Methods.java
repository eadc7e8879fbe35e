// Replacement for the author's shared library (com.ixdetor.gnrsharedlib), written here from the
// calls part 002 of the lostworld mod makes. It is not the real library.
package com.ixdetor.gnrsharedlib.lib;

public class Methods {

	/**
	 * Wall-clock time in milliseconds.
	 */
	public static long getTime() {
		return System.currentTimeMillis();
	}

	/**
	 * True once at least the given number of seconds has passed since start (a getTime() value).
	 */
	public static boolean isTimeElapsed(long start, long seconds) {
		return getTime() - start >= seconds * 1000L;
	}

	/**
	 * The eight compass directions with Minecraft's yaw for each: 0 faces south (+Z), 90 west,
	 * 180 north, 270 east.
	 */
	public enum MyDirections {
		N(180.0F), NE(225.0F), E(270.0F), SE(315.0F), S(0.0F), SW(45.0F), W(90.0F), NW(135.0F);

		public final float angle;

		MyDirections(float angle) {
			this.angle = angle;
		}

		/**
		 * The direction nearest to a yaw in degrees (any range).
		 */
		public static MyDirections getFacingDirection(float yaw) {
			float angle = ((Math.round(yaw / 45.0F) * 45) % 360 + 360) % 360;
			for (MyDirections dir : values()) {
				if (dir.angle == angle)
					return dir;
			}
			return S;
		}

		public static MyDirections getOppositeDirection(MyDirections dir) {
			return values()[(dir.ordinal() + 4) % values().length];
		}
	}
}
