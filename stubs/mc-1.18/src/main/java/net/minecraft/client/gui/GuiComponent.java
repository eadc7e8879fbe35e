// Stand-in for Minecraft 1.18 client (GuiComponent); not the real library. A blit records the
// texture bound in RenderSystem's slot 0.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;

public abstract class GuiComponent {
	/** blit(pose, x, y, u, v, width, height, textureWidth, textureHeight) */
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		RenderSystem.record("image " + RenderSystem.m_157203_(0) + " at " + x + "," + y + " " + width + "x" + height);
	}

	/** blit(pose, x, y, u, v, width, height) from a 256x256 sheet */
	public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
		m_93133_(poseStack, x, y, u, v, width, height, 256, 256);
	}
}
