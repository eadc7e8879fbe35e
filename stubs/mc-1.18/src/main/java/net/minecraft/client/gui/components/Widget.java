// Stand-in for Minecraft 1.18 client (Widget); not the real library.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.*;

public interface Widget {
	/** render */
	void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks);
}
