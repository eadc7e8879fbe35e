// Stand-in for Minecraft 1.18 client (HumanoidArmorLayer); not the real library. Each worn armor
// piece (an item named <material>_helmet, _chestplate, _leggings or _boots in its own slot) is drawn
// with the inner model (leggings) or the outer one, posed like the parent model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;

	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		EquipmentSlot[] slots = {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD};
		String[] suffixes = {"_chestplate", "_leggings", "_boots", "_helmet"};
		for (int i = 0; i < slots.length; i++) {
			EquipmentSlot slot = slots[i];
			ItemStack stack = entity.m_6844_(slot);
			// Armor is recognised here by the end of the item's name; the game requires an
			// ArmorItem whose own slot matches.
			ResourceLocation id = stack.m_41619_() ? null : stack.m_41720_().getRegistryName();
			if (id == null || !id.m_135815_().endsWith(suffixes[i]))
				continue;
			A model = slot == EquipmentSlot.LEGS ? innerModel : outerModel;
			m_117386_().m_102872_(model);
			model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = slot == EquipmentSlot.HEAD;
			model.f_102810_.f_104207_ = slot == EquipmentSlot.CHEST || slot == EquipmentSlot.LEGS;
			model.f_102811_.f_104207_ = model.f_102812_.f_104207_ = slot == EquipmentSlot.CHEST;
			model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
			String material = id.m_135815_().substring(0, id.m_135815_().length() - suffixes[i].length());
			ResourceLocation texture = new ResourceLocation(id.m_135827_(), "textures/models/armor/" + material + (slot == EquipmentSlot.LEGS ? "_layer_2.png" : "_layer_1.png"));
			// No dye tint or enchantment glint pass is drawn here, unlike the game.
			model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110458_(texture)), packedLight, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
		}
	}
}
