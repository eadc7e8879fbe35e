/*
 * Builds the miniant model's part tree and poses it each frame. createBodyLayer defines three root
 * parts (body, neck and head), hangs six three-segment legs under the neck, and hangs antennae and
 * fangs, each with one child, under the head. The constructor then fetches those same parts by
 * name from the root it receives. m_6973_ sets the head angles from pitch and yaw, tilts and sways
 * the body, and calls the antenna, fang and leg helpers; each helper first restores the rest
 * angles from createBodyLayer and then adds time- or walk-driven offsets. m_7695_ draws the three
 * roots, and m_6002_ uses the head or neck as the anchor for a held item.
 */
package com.ixdetor.lostworld.models;

import com.ixdetor.lostworld.entities.LWMiniantEntity;
import com.ixdetor.lostworld.lib.Methods;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Mob;

/**
 * T may be any Mob, but animAntenna casts the entity to LWMiniantEntity, so the model can only be
 * posed for that class or its subclasses; any other Mob fails that cast at runtime.
 */
public class LWMiniantEntityModel<T extends Mob> extends EntityModel<T> implements ArmedModel {
	/**
	 * Public static layer key combining the namespace lostworld, the path lwminiant_entity and the
	 * layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("lostworld", "lwminiant_entity"), "main");
	private final ModelPart body;
	private final ModelPart neck;
	private final ModelPart head;
	private final ModelPart rightAntenna;
	private final ModelPart rightAntenna1;
	private final ModelPart leftAntenna;
	private final ModelPart leftAntenna1;
	private final ModelPart rightFang;
	private final ModelPart rightFang1;
	private final ModelPart leftFang;
	private final ModelPart leftFang1;
	private final ModelPart leftFrontLeg;
	private final ModelPart leftFrontLeg1;
	private final ModelPart leftFrontLeg2;
	private final ModelPart leftMiddleLeg;
	private final ModelPart leftMiddleLeg1;
	private final ModelPart leftMiddleLeg2;
	private final ModelPart leftHindLeg;
	private final ModelPart leftHindLeg1;
	private final ModelPart leftHindLeg2;
	private final ModelPart rightFrontLeg;
	private final ModelPart rightFrontLeg1;
	private final ModelPart rightFrontLeg2;
	private final ModelPart rightMiddleLeg;
	private final ModelPart rightMiddleLeg1;
	private final ModelPart rightMiddleLeg2;
	private final ModelPart rightHindLeg;
	private final ModelPart rightHindLeg1;
	private final ModelPart rightHindLeg2;

	/**
	 * Every name and parent used here must match createBodyLayer: body, neck and head come from
	 * the root, antennae and fangs from head, legs from neck, and each deeper segment from the
	 * segment above it.
	 */
	public LWMiniantEntityModel(ModelPart root) {
		this.body = root.m_171324_("body");
		this.neck = root.m_171324_("neck");
		this.head = root.m_171324_("head");
		this.rightAntenna = this.head.m_171324_("rightAntenna");
		this.rightAntenna1 = this.rightAntenna.m_171324_("rightAntenna1");
		this.leftAntenna = this.head.m_171324_("leftAntenna");
		this.leftAntenna1 = this.leftAntenna.m_171324_("leftAntenna1");
		this.rightFang = this.head.m_171324_("rightFang");
		this.rightFang1 = this.rightFang.m_171324_("rightFang1");
		this.leftFang = this.head.m_171324_("leftFang");
		this.leftFang1 = this.leftFang.m_171324_("leftFang1");
		this.leftFrontLeg = this.neck.m_171324_("leftFrontLeg");
		this.leftFrontLeg1 = this.leftFrontLeg.m_171324_("leftFrontLeg1");
		this.leftFrontLeg2 = this.leftFrontLeg1.m_171324_("leftFrontLeg2");
		this.leftMiddleLeg = this.neck.m_171324_("leftMiddleLeg");
		this.leftMiddleLeg1 = this.leftMiddleLeg.m_171324_("leftMiddleLeg1");
		this.leftMiddleLeg2 = this.leftMiddleLeg1.m_171324_("leftMiddleLeg2");
		this.leftHindLeg = this.neck.m_171324_("leftHindLeg");
		this.leftHindLeg1 = this.leftHindLeg.m_171324_("leftHindLeg1");
		this.leftHindLeg2 = this.leftHindLeg1.m_171324_("leftHindLeg2");
		this.rightFrontLeg = this.neck.m_171324_("rightFrontLeg");
		this.rightFrontLeg1 = this.rightFrontLeg.m_171324_("rightFrontLeg1");
		this.rightFrontLeg2 = this.rightFrontLeg1.m_171324_("rightFrontLeg2");
		this.rightMiddleLeg = this.neck.m_171324_("rightMiddleLeg");
		this.rightMiddleLeg1 = this.rightMiddleLeg.m_171324_("rightMiddleLeg1");
		this.rightMiddleLeg2 = this.rightMiddleLeg1.m_171324_("rightMiddleLeg2");
		this.rightHindLeg = this.neck.m_171324_("rightHindLeg");
		this.rightHindLeg1 = this.rightHindLeg.m_171324_("rightHindLeg1");
		this.rightHindLeg2 = this.rightHindLeg1.m_171324_("rightHindLeg2");
	}

	/**
	 * Part names, parents, pivots and rest angles set here are relied on elsewhere: the
	 * constructor looks the parts up by these names, and animLegs, animFang and animAntenna reset
	 * to these exact rotation values before adding motion.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The body is one part with two cubes, a small 7x7x10 block and a large 15x16x24 block
		// behind it starting at z 9.
		partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_()
						.m_171514_(60, 66).m_171488_(-3.5F, -4.0F, -1.0F, 7.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-7.5F, -11.0F, 9.0F, 15.0F, 16.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 11.0F, 0.0F));
		// The neck is kept as a variable because all six legs are attached to it rather than to
		// the body.
		PartDefinition neck = partdefinition.m_171599_("neck",
				CubeListBuilder.m_171558_().m_171514_(57, 41).m_171488_(-5.5F, -12.0F, -12.0F, 11.0F, 12.0F, 12.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 16.0F, -1.0F));
		// Each leg is a chain of three parts. The upper cube spans x 1.5 to 20.5, and
		// leftFrontLeg1 pivots at x 18.9487 near that far end. leftFrontLeg2 pivots 17.9721 down,
		// near the bottom of the 16-long middle cube that starts at 2.7224.
		PartDefinition leftFrontLeg = neck.m_171599_("leftFrontLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(1.5F, -1.0F, -1.0F, 19.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, -8.0F, -10.0F, -0.1068F, 0.3786F, -0.4568F));
		PartDefinition leftFrontLeg1 = leftFrontLeg.m_171599_("leftFrontLeg1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.4487F, 2.7224F, -1.0F, 2.0F, 16.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.9487F, -2.7224F, 0.5F, 0.0F, 0.0F, -0.0873F));
		leftFrontLeg1.m_171599_("leftFrontLeg2",
				CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-0.4891F, -0.9998F, -0.5F, 9.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5404F, 17.9721F, 0.0F, 0.0F, 0.0F, 0.4800F));
		// Right legs mirror the left ones by negating the x extents and pivots: the upper cube
		// runs from -20.5 to -1.5 and the child pivots at -18.9487.
		PartDefinition rightFrontLeg = neck.m_171599_("rightFrontLeg",
				CubeListBuilder.m_171558_().m_171514_(79, 22).m_171488_(-20.5F, -1.0F, -1.0F, 19.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, -8.0F, -10.0F, 0.0F, -0.3927F, 0.1745F));
		PartDefinition rightFrontLeg1 = rightFrontLeg.m_171599_("rightFrontLeg1",
				CubeListBuilder.m_171558_().m_171514_(9, 0).m_171488_(-1.5513F, 2.7224F, -1.0F, 2.0F, 16.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-18.9487F, -2.7224F, 0.5F, 0.0F, 0.0F, 0.0873F));
		rightFrontLeg1.m_171599_("rightFrontLeg2",
				CubeListBuilder.m_171558_().m_171514_(42, 41).m_171488_(-8.5109F, -0.9998F, -0.5F, 9.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5404F, 17.9721F, 0.0F, 0.0F, 0.0F, -0.5672F));
		PartDefinition leftMiddleLeg = neck.m_171599_("leftMiddleLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(1.5F, -1.0F, -1.0F, 19.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, -8.0F, -6.0F, 0.0F, 0.0F, -0.1745F));
		PartDefinition leftMiddleLeg1 = leftMiddleLeg.m_171599_("leftMiddleLeg1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.4487F, 2.7224F, -1.0F, 2.0F, 16.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.9487F, -2.7224F, 0.5F, 0.0F, 0.0F, -0.0873F));
		leftMiddleLeg1.m_171599_("leftMiddleLeg2",
				CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-0.4891F, -0.9998F, -0.5F, 9.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5404F, 17.9721F, 0.0F, 0.0F, 0.0F, 0.3927F));
		// The right middle and hind legs wrap their cubes in m_171480_ ... m_171555_(false); the
		// right front leg and all left legs do not.
		PartDefinition rightMiddleLeg = neck.m_171599_("rightMiddleLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 71).m_171480_().m_171488_(-19.5F, -1.0F, -1.0F, 19.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-5.0F, -8.0F, -6.0F, 0.0F, 0.0F, 0.1745F));
		// Unlike the other right legs, this child pivots at -17.9487, matching a parent cube that
		// starts at -19.5 instead of -20.5 and a parent pivot at x -5 instead of -4.
		PartDefinition rightMiddleLeg1 = rightMiddleLeg.m_171599_("rightMiddleLeg1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-1.5513F, 2.7224F, -1.0F, 2.0F, 16.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-17.9487F, -2.7224F, 0.5F, 0.0F, 0.0F, 0.0873F));
		rightMiddleLeg1.m_171599_("rightMiddleLeg2",
				CubeListBuilder.m_171558_().m_171514_(0, 19).m_171480_().m_171488_(-8.5109F, -0.9998F, -0.5F, 9.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.5404F, 17.9721F, 0.0F, 0.0F, 0.0F, -0.4363F));
		PartDefinition leftHindLeg = neck.m_171599_("leftHindLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(1.5F, -1.0F, -1.0F, 19.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, -8.0F, -2.0F, 0.0F, -0.3054F, -0.1745F));
		PartDefinition leftHindLeg1 = leftHindLeg.m_171599_("leftHindLeg1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.4487F, 2.7224F, -1.0F, 2.0F, 16.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.9487F, -2.7224F, 0.5F, 0.0F, 0.0F, -0.0873F));
		leftHindLeg1.m_171599_("leftHindLeg2",
				CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-0.4891F, -0.9998F, -0.5F, 9.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5404F, 17.9721F, 0.0F, 0.0F, 0.0F, 0.3927F));
		PartDefinition rightHindLeg = neck.m_171599_("rightHindLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 71).m_171480_().m_171488_(-20.5F, -1.0F, -1.0F, 19.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.0F, -8.0F, -2.0F, 0.0547F, 0.3006F, 0.3574F));
		PartDefinition rightHindLeg1 = rightHindLeg.m_171599_("rightHindLeg1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-1.5513F, 2.7224F, -1.0F, 2.0F, 16.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-18.9487F, -2.7224F, 0.5F, 0.0F, 0.0F, 0.0349F));
		rightHindLeg1.m_171599_("rightHindLeg2",
				CubeListBuilder.m_171558_().m_171514_(0, 19).m_171480_().m_171488_(-8.5109F, -0.9998F, -0.5F, 9.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.5404F, 17.9721F, 0.0F, 0.0F, 0.0F, -0.5672F));
		// The head is a root part, not a child of neck or body, so the head angles in m_6973_ do
		// not move the legs and the body tilt does not move the head.
		PartDefinition head = partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-6.5F, -8.0F, -15.0F, 13.0F, 14.0F, 15.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 10.0F, -13.0F));
		// These rest angles, 0.7854 and -0.7854, are the values animAntenna restores in its else
		// branch, so the two must be changed together.
		PartDefinition leftAntenna = head.m_171599_("leftAntenna",
				CubeListBuilder.m_171558_().m_171514_(55, 0).m_171488_(-1.0F, -14.0F, 0.0F, 1.0F, 14.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, -7.0F, -13.0F, 0.7854F, -0.7854F, 0.0F));
		leftAntenna.m_171599_("leftAntenna1", CubeListBuilder.m_171558_().m_171514_(37, 66)
				.m_171488_(-0.5F, 0.5F, -20.0F, 1.0F, 1.0F, 20.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.5F, -14.5F, 0.0F));
		PartDefinition rightAntenna = head.m_171599_("rightAntenna",
				CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(0.0F, -14.0F, 0.0F, 1.0F, 14.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, -7.0F, -13.0F, 0.7854F, 0.7854F, 0.0F));
		rightAntenna.m_171599_("rightAntenna1", CubeListBuilder.m_171558_().m_171514_(55, 0)
				.m_171488_(-0.5F, 0.5F, -20.0F, 1.0F, 1.0F, 20.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, -14.5F, 0.0F));
		// Fangs and their tips have no rest rotation, which is why animFang resets all four to
		// zero.
		PartDefinition leftFang = head.m_171599_("leftFang",
				CubeListBuilder.m_171558_().m_171514_(78, 0).m_171488_(-1.5F, -1.0F, -13.0F, 3.0F, 2.0F, 14.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, 4.0F, -13.0F));
		leftFang.m_171599_("leftFang1", CubeListBuilder.m_171558_().m_171514_(42, 45)
				.m_171488_(-3.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 0.0F, -12.0F));
		PartDefinition rightFang = head.m_171599_("rightFang",
				CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-1.5F, -1.0F, -12.0F, 3.0F, 2.0F, 14.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, 4.0F, -14.0F));
		rightFang.m_171599_("rightFang1", CubeListBuilder.m_171558_().m_171514_(0, 41)
				.m_171488_(0.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.0F, 0.0F, -11.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Pitch and yaw are assigned with =, not added, so the head needs no separate reset each
		// frame.
		this.head.f_104203_ = Methods.degToRad(headPitch);
		this.head.f_104204_ = Methods.degToRad(netHeadYaw);

		// The body leans 25 degrees when m_5448_ returns an object and -5 degrees when it returns
		// null.
		float bodyrot = 25f;
		if (entity.m_5448_() == null)
			bodyrot = -5f;
		// m_171327_ overwrites the body angles before the sway is added with +=, so the sway
		// cannot build up across frames. cos(age*0.02)/8 swings between -0.125 and +0.125 with a
		// period of about 2π/0.02 ≈ 314 ticks; for example it adds +0.125 at age 0.
		this.body.m_171327_(Methods.degToRad(bodyrot), 0, 0);
		this.body.f_104203_ += Math.cos((ageInTicks) * 0.02f) / 8;
		// Each helper resets only its own parts, so the three calls do not depend on one another's
		// order.
		this.animAntenna(ageInTicks, entity);
		this.animFang(ageInTicks);
		this.animLegs(limbSwing, limbSwingAmount);
	}

	/**
	 * Restores every leg segment to its createBodyLayer rest angles, then adds walk offsets to the
	 * upper segments only; the lower segments follow through the part tree.
	 */
	private void animLegs(float limbSwing, float limbSwingAmount) {
		// This reset is required because the offsets below use +=; without it, the angles of each
		// frame would add onto those of the last and the legs would spin away.
		this.leftFrontLeg.m_171327_(-0.1068F, 0.3786F, -0.4568F);
		this.leftFrontLeg1.m_171327_(0, 0, -0.0873F);
		this.leftFrontLeg2.m_171327_(0, 0, 0.48F);
		this.rightFrontLeg.m_171327_(0, -0.3927F, 0.1745F);
		this.rightFrontLeg1.m_171327_(0, 0, 0.0873F);
		this.rightFrontLeg2.m_171327_(0, 0, -0.5672F);

		this.leftMiddleLeg.m_171327_(0, 0, -0.1745F);
		this.leftMiddleLeg1.m_171327_(0, 0, -0.0873F);
		this.leftMiddleLeg2.m_171327_(0, 0, 0.3927F);
		this.rightMiddleLeg.m_171327_(0, 0, 0.1745F);
		this.rightMiddleLeg1.m_171327_(0, 0, 0.0873F);
		this.rightMiddleLeg2.m_171327_(0, 0, -0.4363F);

		this.leftHindLeg.m_171327_(0, -0.3054F, -0.1745F);
		this.leftHindLeg1.m_171327_(0, 0, -0.0873F);
		this.leftHindLeg2.m_171327_(0, 0, 0.3927F);
		this.rightHindLeg.m_171327_(0.0547F, 0.3006F, 0.3574F);
		this.rightHindLeg1.m_171327_(0, 0, 0.0349F);
		this.rightHindLeg2.m_171327_(0, 0, -0.5672F);

		var limpro = -0.0F;
		var liplus = 0.3926991F;
		// lirot is the shared walk phase; the sideways offsets run at twice this rate and the
		// other offsets at once this rate.
		var lirot = limbSwing * 0.6662F;
		// Each leg pair swings with its own phase offset
		var ositls_fr = (float) (-(Math.cos((double) (lirot * 2.0F + 0.0F)) * (double) 0.4F) * (double) limbSwingAmount);
		var ositls_hr = (float) (-(Math.cos((double) (lirot * 2.0F + (float) Math.PI)) * (double) 0.4F)
				* (double) limbSwingAmount);
		var ositls_fl = (float) (-(Math.cos((double) (lirot * 2.0F + (float) (Math.PI / (double) 2F))) * (double) 0.4F)
				* (double) limbSwingAmount);
		var ositls_hl = (float) (-(Math
				.cos((double) (lirot * 2.0F + (float) (Math.PI * (double) 3F / (double) 2F)))
				* (double) 0.4F) * (double) limbSwingAmount);
		// Math.abs keeps these values at or above zero before the sign applied below, so each leg
		// only swings one way from rest. osysls_fr peaks at 0.8 per unit of limbSwingAmount and
		// the other three at 0.4. At lirot 0 with amount 1: fr and hr are about 0, and fl and hl
		// are about 0.4.
		var osysls_fr = (float) (Math.abs(Math.sin((double) (lirot * 1.0F + 0.0F)) * (double) 0.8F) * (double) limbSwingAmount);
		var osysls_hr = (float) (Math.abs(Math.sin((double) (lirot * 1.0F + (float) Math.PI)) * (double) 0.4F)
				* (double) limbSwingAmount);
		var osysls_fl = (float) (Math.abs(Math.sin((double) (lirot * 1.0F + (float) (Math.PI / (double) 2F))) * (double) 0.4F)
				* (double) limbSwingAmount);
		var osysls_hl = (float) (Math
				.abs(Math.sin((double) (lirot * 1.0F + (float) (Math.PI * (double) 3F / (double) 2F)))
						* (double) 0.4F) * (double) limbSwingAmount);
		// The left legs use the _fr and _hr values and the right legs the _fl and _hl values. On
		// each side, the front and middle legs get the same value with opposite signs, so those
		// two legs move against each other.
		leftFrontLeg.f_104203_ += ositls_fr;
		leftMiddleLeg.f_104203_ += -ositls_fr;
		leftHindLeg.f_104203_ += -ositls_hr;
		rightFrontLeg.f_104203_ += ositls_fl;
		rightMiddleLeg.f_104203_ += -ositls_fl;
		rightHindLeg.f_104203_ += -ositls_hl;
		// The second angle gets the same pairing, but the signs on the right side are flipped
		// relative to the left, so matching left and right legs turn in mirrored directions.
		leftFrontLeg.f_104204_ += osysls_fr;
		leftMiddleLeg.f_104204_ += -osysls_fr;
		leftHindLeg.f_104204_ += -osysls_hr;
		rightFrontLeg.f_104204_ += -osysls_fl;
		rightMiddleLeg.f_104204_ += osysls_fl;
		rightHindLeg.f_104204_ += osysls_hl;
	}

	/**
	 * Fangs are zeroed first because their rest rotation is zero and the offsets below are added
	 * with += and -=.
	 */
	private void animFang(float ageInTicks) {
		this.leftFang.m_171327_(0, 0, 0);
		this.leftFang1.m_171327_(0, 0, 0);
		this.rightFang.m_171327_(0, 0, 0);
		this.rightFang1.m_171327_(0, 0, 0);
		// Each offset is at most ±1/8. The right fang subtracts where the left adds, so the pair
		// opens and closes in mirror; the frequencies 0.1, 0.05 and 0.15 keep the motions out of
		// step.
		this.rightFang.f_104204_ -= Math.cos((ageInTicks) * 0.1f) / 8;
		this.rightFang.f_104203_ += Math.cos((ageInTicks) * 0.05f) / 8;
		this.leftFang.f_104204_ += Math.cos((ageInTicks) * 0.1f) / 8;
		this.leftFang.f_104203_ -= Math.cos((ageInTicks) * 0.05f) / 8;
		this.leftFang1.f_104204_ += Math.cos((ageInTicks) * 0.15f) / 8;
		this.rightFang1.f_104204_ -= Math.cos((ageInTicks) * 0.1f) / 8;
	}

	/**
	 * The cast requires the entity to be an LWMiniantEntity, whatever T is.
	 */
	private void animAntenna(float ageInTicks, T entity) {
		// When m_21824_ is true, the antennae start from a second rest pose; otherwise they use
		// the createBodyLayer angles.
		if (((LWMiniantEntity) entity).m_21824_()) {
			this.rightAntenna.m_171327_(2.6180F, 0.004F, 2.5238F);
			this.leftAntenna.m_171327_(2.6162F, -0.0795F, -2.4801F);
		} else {
			this.rightAntenna.m_171327_(0.7854F, 0.7854F, 0);
			this.leftAntenna.m_171327_(0.7854F, -0.7854F, 0);
		}
		// The tip parts are reset to zero because, like all other parts here, their offsets are
		// added rather than assigned.
		this.rightAntenna1.m_171327_(0, 0, 0);
		this.leftAntenna1.m_171327_(0, 0, 0);
		// This uses the same pattern as animFang: ±1/8 offsets with opposite signs on left and
		// right and frequencies 0.1, 0.05 and 0.15, applied on top of whichever rest pose was
		// chosen above.
		this.leftAntenna.f_104204_ += Math.cos((ageInTicks) * 0.1f) / 8;
		this.leftAntenna.f_104203_ -= Math.cos((ageInTicks) * 0.05f) / 8;
		this.rightAntenna.f_104204_ -= Math.cos((ageInTicks) * 0.1f) / 8;
		this.rightAntenna.f_104203_ += Math.cos((ageInTicks) * 0.05f) / 8;
		this.leftAntenna1.f_104204_ += Math.cos((ageInTicks) * 0.15f) / 8;
		this.rightAntenna1.f_104204_ -= Math.cos((ageInTicks) * 0.1f) / 8;
	}

	/**
	 * Only the three root parts are drawn here; legs, antennae and fangs are descendants of neck
	 * or head in the part tree built by createBodyLayer.
	 */
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.neck.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Temporarily moves the chosen part, applies its transform to poseStack, then scales and
	 * rotates the stack, and finally moves the part back.
	 */
	@Override
	public void m_6002_(HumanoidArm humanoidArm, PoseStack poseStack) {
		// pos sets the temporary shift. For LEFT, the first position field drops by 8 and the
		// second rises by 8; for any other arm, they change by -4 and +1.
		float pos = 4.0F;
		var isoffhand = humanoidArm == HumanoidArm.LEFT;
		ModelPart modelpart = this.getArm(humanoidArm);
		modelpart.f_104201_ -= isoffhand ? (pos * 2.0F) : pos;
		modelpart.f_104202_ += isoffhand ? (pos * 2.0F) : (pos / 4);
		// m_104299_ must run while the shifted values are in place, since it is the only step that
		// reads them.
		modelpart.m_104299_(poseStack);
		poseStack.m_85841_(4.0F, 4.0F, 4.0F);
		// LEFT is turned -90 degrees on the first axis and other arms -45 degrees; the two
		// following calls rotate by 0.
		poseStack.m_85845_(Vector3f.f_122223_.m_122270_(isoffhand ? -90.0F : -45.0F));
		poseStack.m_85845_(Vector3f.f_122227_.m_122270_(0.0F));
		poseStack.m_85845_(Vector3f.f_122225_.m_122270_(0.0F));
		// These lines undo the shift, so the part's stored position stays unchanged across calls;
		// without them, the part would drift further on every call.
		modelpart.f_104201_ += isoffhand ? (pos * 2.0F) : pos;
		modelpart.f_104202_ -= isoffhand ? (pos * 2.0F) : (pos / 4);
	}

	// The head holds the main-hand item, the neck the off-hand one
	protected ModelPart getArm(HumanoidArm arm) {
		// Any value other than RIGHT, including null, selects the neck.
		return arm == HumanoidArm.RIGHT ? head : neck;
	}
}
