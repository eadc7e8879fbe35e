// Stand-in for Minecraft 1.18 client (EnergySwirlLayer); not the real library. Drawn only while
// the mob is powered, with its own model posed like the parent.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EnergySwirlLayer<T extends Entity & PowerableMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
	public EnergySwirlLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		if (!entity.m_7090_())
			return;
		float f = entity.f_19797_ + partialTicks;
		EntityModel<T> model = m_7193_();
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		m_117386_().m_102624_(model);
		// In this stub energySwirl ignores both offsets, unlike the game, where they scroll the
		// swirl texture.
		RenderType type = RenderType.m_110436_(m_7029_(), m_7631_(f) % 1F, f * 0.01F % 1F);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		model.m_7695_(poseStack, buffer.m_6299_(type), packedLight, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1F);
	}

	/** xOffset */
	protected abstract float m_7631_(float ticks);

	/** getTextureLocation */
	protected abstract ResourceLocation m_7029_();

	/** model */
	protected abstract EntityModel<T> m_7193_();
}
