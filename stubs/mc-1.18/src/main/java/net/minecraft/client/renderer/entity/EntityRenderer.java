// Stand-in for Minecraft 1.18 client (EntityRenderer); not the real library.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.culling.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
	/** shadowRadius */
	protected float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/** shouldRender */
	public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) {
		return frustum.m_113029_(entity.m_6921_());
	}

	/** render: the base draws only the name tag, which the stand-in leaves out. */
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
	}

	/** getTextureLocation */
	public abstract ResourceLocation m_5478_(T entity);
}
