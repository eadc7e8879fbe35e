// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.*;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the mod's renderer factories until the render manager is made. */
public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> FACTORIES = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
		FACTORIES.put(entityClass, renderFactory);
	}

	public static void loadEntityRenderers(EntityRendererManager manager, Map<Class<? extends Entity>, EntityRenderer<? extends Entity>> renderMap) {
		FACTORIES.forEach((cls, factory) -> renderMap.put(cls, factory.createRenderFor(manager)));
	}
}
