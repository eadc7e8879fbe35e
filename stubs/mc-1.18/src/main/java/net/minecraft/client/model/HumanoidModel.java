// Stand-in for Minecraft 1.18 client (HumanoidModel); not the real library. A plain humanoid: head
// and hat, body, two arms and two legs that swing with the walk.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import java.util.List;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements ArmedModel {
	public final ModelPart f_102808_;
	public final ModelPart f_102809_;
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart f_102813_;
	public final ModelPart f_102814_;

	/** The root needs the children head, hat, body, right_arm, left_arm, right_leg and left_leg. */
	public HumanoidModel(ModelPart root) {
		f_102808_ = root.m_171324_("head");
		f_102809_ = root.m_171324_("hat");
		f_102810_ = root.m_171324_("body");
		f_102811_ = root.m_171324_("right_arm");
		f_102812_ = root.m_171324_("left_arm");
		f_102813_ = root.m_171324_("right_leg");
		f_102814_ = root.m_171324_("left_leg");
	}

	/** createMesh */
	public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		// No texture offsets are set, so every cube maps from UV 0,0; Minecraft's mesh gives the
		// body, arms and legs their own offsets.
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-4F, -8F, -4F, 8F, 8F, 8F, deformation), PartPose.m_171419_(0F, yOffset, 0F));
		root.m_171599_("hat", CubeListBuilder.m_171558_().m_171488_(-4F, -8F, -4F, 8F, 8F, 8F, deformation.m_171469_(0.5F)), PartPose.m_171419_(0F, yOffset, 0F));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4F, 0F, -2F, 8F, 12F, 4F, deformation), PartPose.m_171419_(0F, yOffset, 0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171488_(-3F, -2F, -2F, 4F, 12F, 4F, deformation), PartPose.m_171419_(-5F, 2F + yOffset, 0F));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171480_().m_171488_(-1F, -2F, -2F, 4F, 12F, 4F, deformation), PartPose.m_171419_(5F, 2F + yOffset, 0F));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171488_(-2F, 0F, -2F, 4F, 12F, 4F, deformation), PartPose.m_171419_(-1.9F, 12F + yOffset, 0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171480_().m_171488_(-2F, 0F, -2F, 4F, 12F, 4F, deformation), PartPose.m_171419_(1.9F, 12F + yOffset, 0F));
		return mesh;
	}

	/** setupAnim: the head follows the look, arms and legs swing opposite each other. */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float deg = (float) Math.PI / 180F;
		f_102808_.m_171327_(headPitch * deg, netHeadYaw * deg, 0F);
		f_102810_.m_171327_(0F, 0F, 0F);
		// ageInTicks goes unused; Minecraft's setupAnim also bobs the arms with it and adds
		// crouch, attack and arm-pose motion.
		float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		f_102811_.m_171327_(-swing, 0F, 0F);
		f_102812_.m_171327_(swing, 0F, 0F);
		f_102813_.m_171327_(swing * 1.4F, 0F, 0F);
		f_102814_.m_171327_(-swing * 1.4F, 0F, 0F);
		if (f_102609_) {
			f_102811_.f_104203_ -= (float) Math.PI / 5F;
			f_102812_.f_104203_ -= (float) Math.PI / 5F;
			f_102813_.m_171327_(-1.4137F, (float) Math.PI / 10F, 0.0785F);
			f_102814_.m_171327_(-1.4137F, -(float) Math.PI / 10F, -0.0785F);
		}
		f_102809_.m_104315_(f_102808_);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		// Parts draw at full size for any f_102610_; Minecraft's humanoid model shrinks the parts
		// of young models.
		for (ModelPart part : List.of(f_102808_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_))
			part.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
	}

	/** copyPropertiesTo */
	public void m_102872_(HumanoidModel<T> other) {
		super.m_102624_(other);
		other.f_102808_.m_104315_(f_102808_);
		other.f_102809_.m_104315_(f_102809_);
		other.f_102810_.m_104315_(f_102810_);
		other.f_102811_.m_104315_(f_102811_);
		other.f_102812_.m_104315_(f_102812_);
		other.f_102813_.m_104315_(f_102813_);
		other.f_102814_.m_104315_(f_102814_);
	}

	@Override
	public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
		(arm == HumanoidArm.LEFT ? f_102812_ : f_102811_).m_104299_(poseStack);
	}
}
