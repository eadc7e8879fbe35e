// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.entity.*;
import net.minecraftforge.fml.client.registry.*;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The renderers by entity class; an entity uses the renderer of its class or the nearest superclass that has one. */
public class EntityRendererManager {
	public final TextureManager field_78724_e;
	private final Map<Class<? extends Entity>, EntityRenderer<? extends Entity>> renderers = new LinkedHashMap<>();

	public EntityRendererManager(TextureManager textureManager) {
		this.field_78724_e = textureManager;
		RenderingRegistry.loadEntityRenderers(this, renderers);
	}

	public Map<Class<? extends Entity>, EntityRenderer<? extends Entity>> getRenderers() { return Collections.unmodifiableMap(renderers); }

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> func_78713_a(T entity) {
		for (Class<?> c = entity.getClass(); c != null && Entity.class.isAssignableFrom(c); c = c.getSuperclass()) {
			EntityRenderer<?> r = renderers.get(c);
			if (r != null) return (EntityRenderer<T>) r;
		}
		return null;
	}
}
