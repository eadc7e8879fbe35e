// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import standin.*;

/** Puts the held items in the model's hands. */
public class HeldItemLayer<T extends LivingEntity, M extends EntityModel<T> & IHasArm> extends LayerRenderer<T, M> {
	public HeldItemLayer(IEntityRenderer<T, M> renderer) { super(renderer); }

	@Override
	public void func_212842_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The main hand always goes right here; the game uses the entity's primary hand side.
		hand(entity.func_184614_ca(), HandSide.RIGHT, scale);
		hand(entity.func_184592_cb(), HandSide.LEFT, scale);
	}

	private void hand(ItemStack stack, HandSide side, float scale) {
		if (stack.func_190926_b()) return;
		func_215332_c().func_187073_a(scale, side);
		RenderLog.add("held " + stack.func_77973_b() + " in " + side.name().toLowerCase() + " hand");
	}

	@Override public boolean func_177142_b() { return false; }
}
