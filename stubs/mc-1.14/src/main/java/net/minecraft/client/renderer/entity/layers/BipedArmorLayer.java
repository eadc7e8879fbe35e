// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.entity.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import standin.*;

/** Draws what the entity wears, with the inner model for the legs and the outer one for the rest. */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	protected final A field_177189_c, field_177186_d;

	public BipedArmorLayer(IEntityRenderer<T, M> renderer, A inner, A outer) {
		super(renderer);
		this.field_177189_c = inner;
		this.field_177186_d = outer;
	}

	@Override
	public void func_212842_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET, EquipmentSlotType.HEAD}) {
			ItemStack stack = entity.func_184582_a(slot);
			// Any non-empty stack is logged; the game skips stacks that are not armour for the
			// slot, then binds and draws the armour model.
			if (stack.func_190926_b()) continue;
			A model = slot == EquipmentSlotType.LEGS ? field_177189_c : field_177186_d;
			func_215332_c().func_217111_a(model);
			model.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			RenderLog.add("worn " + stack.func_77973_b() + " on " + slot.name().toLowerCase());
		}
	}

	@Override public boolean func_177142_b() { return false; }
}
