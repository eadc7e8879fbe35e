// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.platform.*;
import net.minecraft.entity.projectile.*;
import net.minecraft.util.math.*;

/** Binds the arrow's texture and turns it along its flight. */
public abstract class ArrowRenderer<T extends AbstractArrowEntity> extends EntityRenderer<T> {
	public ArrowRenderer(EntityRendererManager manager) { super(manager); }

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		func_180548_c(entity);
		GlStateManager.pushMatrix();
		GlStateManager.rotatef(MathHelper.func_219799_g(partialTicks, entity.field_70126_B, entity.field_70177_z) - 90.0F, 0.0F, 1.0F, 0.0F);
		GlStateManager.rotatef(MathHelper.func_219799_g(partialTicks, entity.field_70127_C, entity.field_70125_A), 0.0F, 0.0F, 1.0F);
		// No translate, shake or quads; the game draws the arrow before this pop.
		GlStateManager.popMatrix();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
