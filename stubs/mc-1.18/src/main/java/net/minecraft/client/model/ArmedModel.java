// Stand-in for Minecraft 1.18 client (ArmedModel); not the real library.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.world.entity.*;

public interface ArmedModel {
	/** translateToHand */
	void m_6002_(HumanoidArm arm, PoseStack poseStack);
}
