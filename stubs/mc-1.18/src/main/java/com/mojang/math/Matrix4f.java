// Stand-in for Minecraft 1.18 math (com.mojang.math); not the real library.
package com.mojang.math;

/** Row-major 4x4 matrix; m[row * 4 + col]. */
public class Matrix4f {
	final float[] m = new float[16];

	public Matrix4f() {
		m[0] = m[5] = m[10] = m[15] = 1F;
	}

	public Matrix4f(Matrix4f other) {
		System.arraycopy(other.m, 0, m, 0, 16);
	}

	public Matrix4f(Quaternion q) {
		float i = q.i, j = q.j, k = q.k, r = q.r;
		m[0] = 1 - 2 * (j * j + k * k); m[1] = 2 * (i * j - k * r);     m[2] = 2 * (i * k + j * r);
		m[4] = 2 * (i * j + k * r);     m[5] = 1 - 2 * (i * i + k * k); m[6] = 2 * (j * k - i * r);
		m[8] = 2 * (i * k - j * r);     m[9] = 2 * (j * k + i * r);     m[10] = 1 - 2 * (i * i + j * j);
		m[15] = 1F;
	}

	/** this = this * other */
	public void multiply(Matrix4f o) {
		float[] t = new float[16];
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 4; c++)
				for (int n = 0; n < 4; n++)
					t[r * 4 + c] += m[r * 4 + n] * o.m[n * 4 + c];
		System.arraycopy(t, 0, m, 0, 16);
	}

	public void translate(float x, float y, float z) {
		for (int r = 0; r < 4; r++)
			m[r * 4 + 3] += m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z;
	}

	public void scale(float x, float y, float z) {
		for (int r = 0; r < 4; r++) {
			m[r * 4] *= x;
			m[r * 4 + 1] *= y;
			m[r * 4 + 2] *= z;
		}
	}

	/** The point (x, y, z) moved by this matrix. */
	public float[] transform(float x, float y, float z) {
		return new float[] {
			m[0] * x + m[1] * y + m[2] * z + m[3],
			m[4] * x + m[5] * y + m[6] * z + m[7],
			m[8] * x + m[9] * y + m[10] * z + m[11] };
	}

	/** Length of each axis after this matrix: the scale it applies, rotations aside. */
	public float[] axisScale() {
		float[] s = new float[3];
		for (int c = 0; c < 3; c++)
			s[c] = (float) Math.sqrt(m[c] * m[c] + m[4 + c] * m[4 + c] + m[8 + c] * m[8 + c]);
		return s;
	}
}
