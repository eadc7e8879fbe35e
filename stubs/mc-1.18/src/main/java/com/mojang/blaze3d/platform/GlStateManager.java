// Stand-in for Minecraft 1.18 blaze3d (GlStateManager); not the real library.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor { SRC_ALPHA }

	public enum DestFactor { ONE_MINUS_SRC_ALPHA }
}
