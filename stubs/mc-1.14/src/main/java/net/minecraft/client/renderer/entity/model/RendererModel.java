// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.model;

import standin.*;

import java.util.ArrayList;
import java.util.List;

/** A named part of a model: boxes, a pivot, angles (radians) and child parts. Rendering notes the part and its angles. */
public class RendererModel {
	public float field_78801_a, field_78799_b;
	private int textureOffsetX, textureOffsetY;
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public boolean field_78807_k;
	public List<RendererModel> field_78805_m;
	public final String field_78802_n;
	public int boxCount;

	public RendererModel(Model model, String boxName) {
		model.field_78092_r.add(this);
		this.field_78802_n = boxName;
		func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public RendererModel func_78784_a(int x, int y) { textureOffsetX = x; textureOffsetY = y; return this; }
	public RendererModel func_78787_b(int width, int height) { field_78801_a = width; field_78799_b = height; return this; }
	/**
	 * Both box methods only count; the game stores each box for drawing.
	 */
	public RendererModel func_78789_a(float x, float y, float z, int w, int h, int d) { boxCount++; return this; }
	public RendererModel func_78790_a(float x, float y, float z, int w, int h, int d, float delta) { boxCount++; return this; }
	public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }

	public void func_78792_a(RendererModel child) {
		if (field_78805_m == null) field_78805_m = new ArrayList<>();
		field_78805_m.add(child);
	}

	public void func_217177_a(RendererModel other) {
		field_78795_f = other.field_78795_f; field_78796_g = other.field_78796_g; field_78808_h = other.field_78808_h;
		field_78800_c = other.field_78800_c; field_78797_d = other.field_78797_d; field_78798_e = other.field_78798_e;
	}

	private static String deg(float rad) { return String.valueOf(Math.round(Math.toDegrees(rad) * 10) / 10.0); }

	public void func_78785_a(float scale) {
		// Logs instead of drawing; the game also moves to the pivot and angles before the
		// children.
		if (field_78807_k || !field_78806_j) return;
		RenderLog.add("part " + (field_78802_n == null ? "?" : field_78802_n) + " (" + deg(field_78795_f) + ", " + deg(field_78796_g) + ", " + deg(field_78808_h) + ")");
		if (field_78805_m != null) for (RendererModel c : field_78805_m) c.func_78785_a(scale);
	}

	/**
	 * Empty here; the game applies this part's pivot and angles.
	 */
	public void func_78794_c(float scale) { }
}
