// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.*;
import net.minecraft.util.math.*;

/** Head, body and four legs that swing with the walk. */
public class CreeperModel<T extends Entity> extends EntityModel<T> {
	private final RendererModel head, body, leg1, leg2, leg3, leg4;

	public CreeperModel() { this(0.0F); }

	public CreeperModel(float size) {
		head = part("head", 0, 0, -4, -8, -4, 8, 8, 8, size, 6);
		body = part("body", 16, 16, -4, 0, -2, 8, 12, 4, size, 6);
		leg1 = part("leg1", 0, 16, -2, 0, -2, 4, 6, 4, size, 18);
		leg1.func_78793_a(-2, 18, 4);
		leg2 = part("leg2", 0, 16, -2, 0, -2, 4, 6, 4, size, 18);
		leg2.func_78793_a(2, 18, 4);
		leg3 = part("leg3", 0, 16, -2, 0, -2, 4, 6, 4, size, 18);
		leg3.func_78793_a(-2, 18, -4);
		leg4 = part("leg4", 0, 16, -2, 0, -2, 4, 6, 4, size, 18);
		leg4.func_78793_a(2, 18, -4);
	}

	private RendererModel part(String name, int u, int v, float x, float y, float z, int w, int h, int d, float size, float py) {
		RendererModel r = new RendererModel(this, name);
		r.func_78784_a(u, v);
		r.func_78790_a(x, y, z, w, h, d, size);
		r.func_78793_a(0, py, 0);
		return r;
	}

	@Override
	public void func_78088_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		for (RendererModel r : new RendererModel[]{head, body, leg1, leg2, leg3, leg4}) r.func_78785_a(scale);
	}

	@Override
	public void func_212844_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		float a = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount, b = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		leg1.field_78795_f = a;
		leg2.field_78795_f = b;
		leg3.field_78795_f = b;
		leg4.field_78795_f = a;
	}
}
