// Stand-in for Minecraft 1.18 client (ItemInHandLayer); not the real library. Each held item is
// moved to its hand by the model (translateToHand) and asks for its item texture's buffer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
	public ItemInHandLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		boolean rightMain = entity.m_5737_() == HumanoidArm.RIGHT;
		ItemStack left = rightMain ? entity.m_21206_() : entity.m_21205_();
		ItemStack right = rightMain ? entity.m_21205_() : entity.m_21206_();
		if (left.m_41619_() && right.m_41619_())
			return;
		poseStack.m_85836_();
		if (m_117386_().f_102610_) {
			poseStack.m_85837_(0D, 0.75D, 0D);
			poseStack.m_85841_(0.5F, 0.5F, 0.5F);
		}
		renderArmWithItem(right, HumanoidArm.RIGHT, poseStack, buffer);
		renderArmWithItem(left, HumanoidArm.LEFT, poseStack, buffer);
		poseStack.m_85849_();
	}

	private void renderArmWithItem(ItemStack stack, HumanoidArm arm, PoseStack poseStack, MultiBufferSource buffer) {
		if (stack.m_41619_())
			return;
		poseStack.m_85836_();
		m_117386_().m_6002_(arm, poseStack);
		poseStack.m_85845_(Vector3f.f_122223_.m_122270_(-90F));
		poseStack.m_85845_(Vector3f.f_122225_.m_122270_(180F));
		poseStack.m_85837_((arm == HumanoidArm.LEFT ? -1D : 1D) / 16D, 0.125D, -0.625D);
		ResourceLocation id = stack.m_41720_().getRegistryName();
		// Only asks the buffer source for a buffer of the item's texture and draws nothing into
		// it, unlike the game, which renders the item's model through its item-in-hand renderer.
		buffer.m_6299_(RenderType.m_110458_(new ResourceLocation(id.m_135827_(), "textures/item/" + id.m_135815_() + ".png")));
		poseStack.m_85849_();
	}
}
