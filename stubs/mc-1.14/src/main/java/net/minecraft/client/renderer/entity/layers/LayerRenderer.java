// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.entity.*;
import net.minecraft.util.*;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
	private final IEntityRenderer<T, M> field_215335_a;

	public LayerRenderer(IEntityRenderer<T, M> renderer) { this.field_215335_a = renderer; }

	public M func_215332_c() { return field_215335_a.func_217764_d(); }
	public void func_215333_a(ResourceLocation texture) { field_215335_a.func_110776_a(texture); }

	public abstract void func_212842_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);
	public abstract boolean func_177142_b();
}
