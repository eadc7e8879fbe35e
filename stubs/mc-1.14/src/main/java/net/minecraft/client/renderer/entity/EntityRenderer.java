// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.*;
import net.minecraft.util.*;
import standin.*;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;
	protected float field_76989_e;

	protected EntityRenderer(EntityRendererManager manager) { this.field_76990_c = manager; }

	protected abstract ResourceLocation func_110775_a(T entity);

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Logs a line where the game draws the name label.
		if (func_177070_b(entity)) RenderLog.add("name tag shown");
	}

	/** Entities of the stand-in have no custom names, so no name tag. */
	protected boolean func_177070_b(T entity) { return false; }

	protected boolean func_180548_c(T entity) {
		ResourceLocation texture = func_110775_a(entity);
		if (texture == null) return false;
		func_110776_a(texture);
		return true;
	}

	public void func_110776_a(ResourceLocation texture) { field_76990_c.field_78724_e.func_110577_a(texture); }
}
