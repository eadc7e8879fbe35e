// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.*;

/** Attribute suppliers by entity type: vanilla ones, then those given by EntityAttributeCreationEvent. */
public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();

	public static void put(EntityType<?> type, AttributeSupplier s) { SUPPLIERS.put(type, s); }

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		AttributeSupplier s = SUPPLIERS.get(type);
		if (s == null) throw new IllegalStateException("No attributes registered for " + type);
		return s;
	}
}
