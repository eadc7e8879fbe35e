// Stand-in for Minecraft 1.18 blaze3d (VertexConsumer); not the real library. Nothing is drawn:
// a consumer records or ignores what it is given.
package com.mojang.blaze3d.vertex;

import com.mojang.math.*;

public interface VertexConsumer {
	/** vertex */
	VertexConsumer m_5483_(double x, double y, double z);

	/** color */
	VertexConsumer m_6122_(int r, int g, int b, int a);

	/** uv */
	VertexConsumer m_7421_(float u, float v);

	/** overlayCoords */
	VertexConsumer m_7122_(int u, int v);

	/** uv2 (light) */
	VertexConsumer m_7120_(int u, int v);

	/** normal */
	VertexConsumer m_5601_(float x, float y, float z);

	/** endVertex */
	void m_5752_();

	/** vertex(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) */
	default void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
		m_5483_(x, y, z);
		m_85950_(r, g, b, a);
		m_7421_(u, v);
		m_86008_(overlay);
		m_85969_(light);
		m_5601_(nx, ny, nz);
		m_5752_();
	}

	/** vertex(Matrix4f, x, y, z) */
	default VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z) {
		float[] p = pose.transform(x, y, z);
		return m_5483_(p[0], p[1], p[2]);
	}

	/** color(float...) */
	default VertexConsumer m_85950_(float r, float g, float b, float a) {
		return m_6122_((int) (r * 255F), (int) (g * 255F), (int) (b * 255F), (int) (a * 255F));
	}

	/** overlayCoords(packed) */
	default VertexConsumer m_86008_(int packed) {
		return m_7122_(packed & 0xFFFF, packed >> 16 & 0xFFFF);
	}

	/** uv2(packed) */
	default VertexConsumer m_85969_(int packed) {
		return m_7120_(packed & 0xFFFF, packed >> 16 & 0xFFFF);
	}
}
