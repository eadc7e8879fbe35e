// Stand-in for Minecraft 1.18 client (OverlayTexture); not the real library.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int f_118083_ = m_118093_(0, 10);

	/** pack: u is the white flash (0-15), v is 3 for the red hurt tint and 10 for none. */
	public static int m_118093_(int u, int v) {
		return u | v << 16;
	}

	/** u: the white flash for a progress 0..1. */
	public static int m_118088_(float white) {
		return (int) (white * 15F);
	}
}
