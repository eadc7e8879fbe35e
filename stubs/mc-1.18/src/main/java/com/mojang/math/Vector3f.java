// Stand-in for Minecraft 1.18 math (com.mojang.math); not the real library.
package com.mojang.math;

public class Vector3f {
	public static final Vector3f f_122223_ = new Vector3f(1, 0, 0);
	public static final Vector3f f_122225_ = new Vector3f(0, 1, 0);
	public static final Vector3f f_122227_ = new Vector3f(0, 0, 1);

	/**
	 * Final here; Minecraft's Vector3f lets its components change in place.
	 */
	private final float x, y, z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float x() { return x; }
	public float y() { return y; }
	public float z() { return z; }

	/** rotation(radians) */
	public Quaternion m_122240_(float radians) {
		return new Quaternion(this, radians, false);
	}

	/** rotationDegrees */
	public Quaternion m_122270_(float degrees) {
		return new Quaternion(this, degrees, true);
	}
}
