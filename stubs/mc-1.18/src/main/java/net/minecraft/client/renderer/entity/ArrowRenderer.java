// Stand-in for Minecraft 1.18 client (ArrowRenderer); not the real library.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.entity.projectile.*;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
	public ArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/** render: the arrow is two crossed quads and a back quad, along its flight direction. */
	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		// The current yaw and pitch are used; the game interpolates them, adds hit shake and a
		// 45-degree roll, and gives the quads texture coordinates.
		poseStack.m_85845_(Vector3f.f_122225_.m_122270_(entity.m_146908_() - 90F));
		poseStack.m_85845_(Vector3f.f_122227_.m_122270_(entity.m_146909_()));
		poseStack.m_85841_(0.05625F, 0.05625F, 0.05625F);
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110446_(m_5478_(entity)));
		Matrix4f pose = poseStack.m_85850_().m_85861_();
		float[][] quads = {{-7, -2, 0, -7, 2, 0}, {-8, 0, -2, -8, 0, 2}, {-8, -2, 0, 8, 2, 0}, {-8, 0, -2, 8, 0, 2}};
		for (float[] q : quads)
			for (int i = 0; i < 4; i++) {
				float[] p = pose.transform(i < 2 ? q[0] : q[3], i % 2 == 0 ? q[1] : q[4], i % 2 == 0 ? q[2] : q[5]);
				consumer.m_5954_(p[0], p[1], p[2], 1F, 1F, 1F, 1F, 0F, 0F, OverlayTexture.f_118083_, packedLight, 0F, 1F, 0F);
			}
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}
}
