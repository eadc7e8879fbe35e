// Stand-in for Minecraft 1.18 client (ModelLayers); not the real library. Only the vanilla layers
// the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public class ModelLayers {
	/** SKELETON_INNER_ARMOR */
	public static final ModelLayerLocation f_171238_ = new ModelLayerLocation(new ResourceLocation("minecraft", "skeleton"), "inner_armor");
	/** SKELETON_OUTER_ARMOR */
	public static final ModelLayerLocation f_171239_ = new ModelLayerLocation(new ResourceLocation("minecraft", "skeleton"), "outer_armor");
}
