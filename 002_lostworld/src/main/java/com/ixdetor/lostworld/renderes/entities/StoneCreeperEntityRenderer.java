package com.ixdetor.lostworld.renderes.entities;

import com.ixdetor.lostworld.entities.StoneCreeperEntity;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class StoneCreeperEntityRenderer extends MobRenderer<StoneCreeperEntity, CreeperModel<StoneCreeperEntity>> {

	public StoneCreeperEntityRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new CreeperModel<>(), 0.5F);
		this.func_177094_a(new PoweredLayer(this));
	}

	@Override
	protected ResourceLocation func_110775_a(StoneCreeperEntity entity) {
		return entity.getEntityTexture();
	}

	/**
	 * Swelling: as the fuse burns the flash intensity goes from 0 to 1 and the creeper widens by
	 * up to 40% and grows by up to 10%, with a small shiver on top.
	 */
	@Override
	protected void func_77041_b(StoneCreeperEntity entityIn, float partialTickTime) {
		float swell = entityIn.getCreeperFlashIntensity(partialTickTime);
		float shiver = 1.0F + MathHelper.func_76126_a(swell * 100.0F) * swell * 0.01F;
		swell = Math.max(0.0F, Math.min(1.0F, swell));
		// Raised to the fourth power, so most of the growth comes at the end of the fuse.
		swell = swell * swell * swell * swell;
		float width = (1.0F + swell * 0.4F) * shiver;
		float height = (1.0F + swell * 0.1F) / shiver;
		GlStateManager.scalef(width, height, width);
	}

	/**
	 * Flash: while the fuse burns the creeper blinks white on every other tenth of it, a little
	 * more opaque as it nears the end.
	 */
	@Override
	protected int func_77030_a(StoneCreeperEntity entityIn, float lightBrightness, float partialTickTime) {
		float swell = entityIn.getCreeperFlashIntensity(partialTickTime);
		if (swell <= 0.0F || (int) (swell * 10.0F) % 2 == 0)
			return 0;
		int alpha = (int) (Math.min(1.0F, swell) * 51.0F);
		return alpha << 24 | 0xFFFFFF;
	}

	/**
	 * A powered creeper (struck by lightning) is wrapped in the charge texture, drawn on a slightly
	 * larger copy of the model in the same pose.
	 */
	private static class PoweredLayer extends LayerRenderer<StoneCreeperEntity, CreeperModel<StoneCreeperEntity>> {
		private static final ResourceLocation CHARGE_TEXTURE = new ResourceLocation("minecraft", "textures/entity/creeper/creeper_armor.png");
		private final CreeperModel<StoneCreeperEntity> chargeModel = new CreeperModel<>(2.0F);

		PoweredLayer(IEntityRenderer<StoneCreeperEntity, CreeperModel<StoneCreeperEntity>> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void func_212842_a_(StoneCreeperEntity entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			if (!entityIn.getPowered())
				return;

			this.func_215333_a(CHARGE_TEXTURE);
			this.chargeModel.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}
	}
}
