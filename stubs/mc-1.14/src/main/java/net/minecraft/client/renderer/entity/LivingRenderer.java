// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.platform.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.entity.*;
import net.minecraft.util.math.*;
import standin.*;

import java.util.ArrayList;
import java.util.List;

/** Poses the model from the entity (body and head yaw, pitch, limb swing, age) and renders it and its layers. */
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M field_77045_g;
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	protected final boolean func_177094_a(LayerRenderer<T, M> layer) { return field_177097_h.add(layer); }

	@Override public M func_217764_d() { return field_77045_g; }

	private static float angle(float prev, float now, float pt) { return prev + MathHelper.func_76142_g(now - prev) * pt; }

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Riding, sleeping and invisibility are not handled here, unlike the game.
		GlStateManager.pushMatrix();
		// Raw swing progress, without the game's partial-tick interpolation.
		field_77045_g.field_217112_c = entity.field_70733_aJ;
		float bodyYaw = angle(entity.field_70760_ar, entity.field_70761_aq, partialTicks);
		float headYaw = angle(entity.field_70758_at, entity.field_70759_as, partialTicks);
		float netHeadYaw = MathHelper.func_76142_g(headYaw - bodyYaw);
		float pitch = MathHelper.func_219799_g(partialTicks, entity.field_70127_C, entity.field_70125_A);
		if (x != 0 || y != 0 || z != 0) GlStateManager.translatef((float) x, (float) y, (float) z);
		float age = entity.field_70173_aa + partialTicks;
		func_77043_a(entity, age, bodyYaw, partialTicks);
		GlStateManager.enableRescaleNormal();
		GlStateManager.scalef(-1.0F, -1.0F, 1.0F);
		func_77041_b(entity, partialTicks);
		GlStateManager.translatef(0.0F, -1.501F, 0.0F);
		float scale = 0.0625F;
		float swingAmount = Math.min(1.0F, MathHelper.func_219799_g(partialTicks, entity.field_184618_aE, entity.field_70721_aZ));
		// Children get no tripled swing here, unlike the game.
		float swing = entity.field_184619_aG - entity.field_70721_aZ * (1.0F - partialTicks);
		field_77045_g.func_212843_a_(entity, swing, swingAmount, partialTicks);
		field_77045_g.func_212844_a_(entity, swing, swingAmount, age, netHeadYaw, pitch, scale);
		if (func_180548_c(entity)) field_77045_g.func_78088_a(entity, swing, swingAmount, age, netHeadYaw, pitch, scale);
		int color = func_77030_a(entity, 1.0F, partialTicks);
		// Only logged; the game tints the model with this colour.
		if (color != 0) RenderLog.add("color overlay #" + Integer.toHexString(color));
		for (LayerRenderer<T, M> layer : field_177097_h) layer.func_212842_a_(entity, swing, swingAmount, partialTicks, age, netHeadYaw, pitch, scale);
		GlStateManager.popMatrix();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
		// No spin-attack, sleeping or name-based upside-down turns, unlike the game.
		GlStateManager.rotatef(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
		if (entity.field_70725_aQ > 0) {
			float f = Math.min(1.0F, MathHelper.func_76129_c((entity.field_70725_aQ + partialTicks - 1.0F) / 20.0F * 1.6F));
			GlStateManager.rotatef(f * func_77037_a(entity), 0.0F, 0.0F, 1.0F);
		}
	}

	protected void func_77041_b(T entity, float partialTickTime) { }
	protected float func_77037_a(T entity) { return 90.0F; }
	protected int func_77030_a(T entity, float lightBrightness, float partialTickTime) { return 0; }
}
