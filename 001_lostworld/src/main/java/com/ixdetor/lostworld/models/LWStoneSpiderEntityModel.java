/*
 * Builds and animates the block model of an eight-legged stone spider entity. createBodyLayer
 * defines a 128x128-textured mesh of a body, neck, head and eight legs, each outer leg segment a
 * rotated child cube. The constructor pulls the eleven top-level parts back out of the baked root
 * by the same names. m_6973_ re-poses head, legs and body each frame, and m_7695_ draws the eleven
 * stored parts in turn.
 */
package com.ixdetor.lostworld.models;

import com.ixdetor.lostworld.entities.LWStoneSpiderEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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
import net.minecraft.util.Mth;

public class LWStoneSpiderEntityModel<T extends LWStoneSpiderEntity> extends EntityModel<T> {
    /**
     * Identifies this model's layer by namespace "lostworld", path "lwstonespider_entity" and
     * layer name "main"; it has to be paired with createBodyLayer wherever layers are registered.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lostworld", "lwstonespider_entity"), "main");
    /**
     * Only top-level parts are kept; the nib and cube_r children are not stored and move with the
     * leg they hang from.
     */
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart neck;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightMiddleHindLeg;
    private final ModelPart leftMiddleHindLeg;
    private final ModelPart rightMiddleFrontLeg;
    private final ModelPart leftMiddleFrontLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;

    public LWStoneSpiderEntityModel(ModelPart root) {
        // Each string must match a top-level name given in createBodyLayer, so renaming a part
        // there means renaming it here too.
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.neck = root.m_171324_("neck");
        this.rightHindLeg = root.m_171324_("rightHindLeg");
        this.leftHindLeg = root.m_171324_("leftHindLeg");
        this.rightMiddleHindLeg = root.m_171324_("rightMiddleHindLeg");
        this.leftMiddleHindLeg = root.m_171324_("leftMiddleHindLeg");
        this.rightMiddleFrontLeg = root.m_171324_("rightMiddleFrontLeg");
        this.leftMiddleFrontLeg = root.m_171324_("leftMiddleFrontLeg");
        this.rightFrontLeg = root.m_171324_("rightFrontLeg");
        this.leftFrontLeg = root.m_171324_("leftFrontLeg");
    }

    /**
     * All eleven parts are added straight under the root, so the head does not follow the neck or
     * body; each pose is in model units relative to the root.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The body box spans z -0.5 to 14.5 around a pivot at z 5.5, so it reaches back behind the
        // legs while the neck and head sit forward.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -6.5F, -0.5F, 16.0F, 13.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.5F, 5.5F));

        partdefinition.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(-5.0F, -13.0F, -11.0F, 10.0F, 7.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Two 3x7x3 cubes share texture offset 0,0 and hang below the head box; the second is
        // mirrored and mirroring is switched off again before the pose.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-6.0F, -3.1667F, -8.0F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(2.0F, 1.8333F, -9.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171480_().m_171488_(-5.0F, 1.8333F, -9.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 13.1667F, -12.0F));

        // The nib child is pivoted 6.1667 units out along the leg and rolled by -1.309 rad (about
        // 75 degrees), turning it to hang downward from the leg's outer end.
        PartDefinition leftfrontleg = partdefinition.m_171599_("leftFrontLeg", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-0.3333F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(5.3333F, 14.0F, -10.0F));

        leftfrontleg.m_171599_("nibLF", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-0.5F, -3.0F, -2.5F, 3.0F, 13.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 29).m_171488_(-2.5F, 7.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(6.1667F, 0.0F, 0.0F, 0.0F, 0.0F, -1.309F));

        // Right legs reuse the left texture offsets with mirroring on, and their boxes and pivots
        // are flipped in x with the opposite roll sign.
        PartDefinition rightfrontleg = partdefinition.m_171599_("rightFrontLeg", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171480_().m_171488_(-5.6667F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(-5.3333F, 14.0F, -10.0F));

        rightfrontleg.m_171599_("nibRF", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_().m_171488_(-2.5F, -3.0F, -2.5F, 3.0F, 13.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 29).m_171480_().m_171488_(-0.5F, 7.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-6.1667F, 0.0F, 0.0F, 0.0F, 0.0F, 1.309F));

        // Middle and hind legs repeat one pattern: a 6x2x2 upper segment and a 3x13x3 lower child
        // rolled 1.309 rad, differing only in z pivot (-5, 0, 5) and texture offsets.
        PartDefinition leftmiddlefrontleg = partdefinition.m_171599_("leftMiddleFrontLeg", CubeListBuilder.m_171558_().m_171514_(37, 39).m_171488_(-0.25F, -0.75F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(5.25F, 13.75F, -5.0F));

        leftmiddlefrontleg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(60, 26).m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.25F, 0.75F, 0.0F, 0.0F, 0.0F, -1.309F));

        // The right pivot sits at y 14.75 against 13.75 on the left, but the box starts at -1.75
        // instead of -0.75, so both cover y 13 to 15; only the joint height differs by one unit.
        PartDefinition rightmiddlefrontleg = partdefinition.m_171599_("rightMiddleFrontLeg", CubeListBuilder.m_171558_().m_171514_(37, 39).m_171480_().m_171488_(-5.75F, -1.75F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(-5.25F, 14.75F, -5.0F));

        rightmiddlefrontleg.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(60, 26).m_171480_().m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-7.25F, -0.25F, 0.0F, 0.0F, 0.0F, 1.309F));

        PartDefinition leftmiddlehindleg = partdefinition.m_171599_("leftMiddleHindLeg", CubeListBuilder.m_171558_().m_171514_(37, 34).m_171488_(-0.25F, -0.75F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(5.25F, 13.75F, 0.0F));

        leftmiddlehindleg.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(30, 53).m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.25F, 0.75F, 0.0F, 0.0F, 0.0F, -1.309F));

        PartDefinition rightmiddlehindleg = partdefinition.m_171599_("rightMiddleHindLeg", CubeListBuilder.m_171558_().m_171514_(37, 34).m_171480_().m_171488_(-5.75F, -1.75F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(-5.25F, 14.75F, 0.0F));

        rightmiddlehindleg.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(30, 53).m_171480_().m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-7.25F, -0.25F, 0.0F, 0.0F, 0.0F, 1.309F));

        PartDefinition lefthindleg = partdefinition.m_171599_("leftHindLeg", CubeListBuilder.m_171558_().m_171514_(37, 29).m_171488_(-0.25F, -0.75F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(5.25F, 13.75F, 5.0F));

        lefthindleg.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(17, 53).m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.25F, 0.75F, 0.0F, 0.0F, 0.0F, -1.309F));

        PartDefinition righthindleg = partdefinition.m_171599_("rightHindLeg", CubeListBuilder.m_171558_().m_171514_(37, 29).m_171480_().m_171488_(-5.75F, -1.75F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(-5.25F, 14.75F, 5.0F));

        righthindleg.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(17, 53).m_171480_().m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-7.25F, -0.25F, 0.0F, 0.0F, 0.0F, 1.309F));

        // The mesh is baked against a 128x128 texture; every texture offset above must fit inside
        // it.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Head yaw and pitch arrive in degrees and are converted to radians; the neck gets no
        // rotation and stays fixed.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // Both values are radians, about 45 and 33.3 degrees.
        float rototationRL = 0.7853982F;
        float rotationML = 0.58119464F;

        // Rolls are assigned, not added, on every call, which resets the previous frame's swing
        // before the walking terms below are added; without this the legs would drift further each
        // frame.
        this.rightHindLeg.f_104205_ = -rototationRL;
        this.leftHindLeg.f_104205_ = rototationRL;
        this.rightMiddleHindLeg.f_104205_ = -rotationML;
        this.leftMiddleHindLeg.f_104205_ = rotationML;
        this.rightMiddleFrontLeg.f_104205_ = -rotationML;
        this.leftMiddleFrontLeg.f_104205_ = rotationML;
        this.rightFrontLeg.f_104205_ = -rototationRL;
        this.leftFrontLeg.f_104205_ = rototationRL;


        float zeroF = -0.0F;
        // The 45 degree value is saved before the same variable is reused for 0.3926991 rad (22.5
        // degrees), the yaw splay for the two middle pairs.
        float rotateFURL = rototationRL;
        rototationRL = 0.3926991F;

        // Front and hind legs splay by 45 degrees in opposite directions and the middle pairs by
        // 22.5 degrees, fanning the legs outward from the body.
        this.rightHindLeg.f_104204_ = rotateFURL;
        this.leftHindLeg.f_104204_ = -rotateFURL;
        this.rightMiddleHindLeg.f_104204_ = rototationRL;
        this.leftMiddleHindLeg.f_104204_ = -rototationRL;
        this.rightMiddleFrontLeg.f_104204_ = -rototationRL;
        this.leftMiddleFrontLeg.f_104204_ = rototationRL;
        this.rightFrontLeg.f_104204_ = -rotateFURL;
        this.leftFrontLeg.f_104204_ = rotateFURL;
        // Walking swing per leg pair, each pair offset by a quarter phase
        float hindLegYaw = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + 0.0F) * 0.4F) * limbSwingAmount;
        // Yaw uses double the stride frequency with phases 0, pi, pi/2 and 3pi/2; at limbSwing 0
        // and limbSwingAmount 1 this gives -0.4 for hind, +0.4 for middle-hind and about 0 for
        // both front pairs.
        float middleHindLegYaw = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + (float) Math.PI) * 0.4F) * limbSwingAmount;
        float middleFrontLegYaw = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + ((float) Math.PI / 2F)) * 0.4F) * limbSwingAmount;
        float frontLegYaw = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + ((float) Math.PI * 3F / 2F)) * 0.4F) * limbSwingAmount;
        // Roll takes the absolute sine at the base frequency, so legs only ever lift; at limbSwing
        // 0 and full amount the hind and middle-hind roll is 0 while both front pairs get 0.4.
        float hindLegRoll = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + 0.0F) * 0.4F) * limbSwingAmount;
        float middleHindLegRoll = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + (float) Math.PI) * 0.4F) * limbSwingAmount;
        float middleFrontLegRoll = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + ((float) Math.PI / 2F)) * 0.4F) * limbSwingAmount;
        float frontLegRoll = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + ((float) Math.PI * 3F / 2F)) * 0.4F) * limbSwingAmount;
        // Left legs get the negated offset of their right partner, keeping each pair's motion
        // mirrored across the body; at limbSwingAmount 0 every term is zero and only the rest pose
        // remains.
        this.rightHindLeg.f_104204_ += hindLegYaw;
        this.leftHindLeg.f_104204_ += -hindLegYaw;
        this.rightMiddleHindLeg.f_104204_ += middleHindLegYaw;
        this.leftMiddleHindLeg.f_104204_ += -middleHindLegYaw;
        this.rightMiddleFrontLeg.f_104204_ += middleFrontLegYaw;
        this.leftMiddleFrontLeg.f_104204_ += -middleFrontLegYaw;
        this.rightFrontLeg.f_104204_ += frontLegYaw;
        this.leftFrontLeg.f_104204_ += -frontLegYaw;
        this.rightHindLeg.f_104205_ += hindLegRoll;
        this.leftHindLeg.f_104205_ += -hindLegRoll;
        this.rightMiddleHindLeg.f_104205_ += middleHindLegRoll;
        this.leftMiddleHindLeg.f_104205_ += -middleHindLegRoll;
        this.rightMiddleFrontLeg.f_104205_ += middleFrontLegRoll;
        this.leftMiddleFrontLeg.f_104205_ += -middleFrontLegRoll;
        this.rightFrontLeg.f_104205_ += frontLegRoll;
        this.leftFrontLeg.f_104205_ += -frontLegRoll;
        // Body pitch rides on ageInTicks, not limb movement, so it sways even while standing: 0.08
        // plus a cosine scaled by 0.04, staying between 0.04 and 0.12 rad.
        this.body.f_104203_ = 0.08F + Mth.m_14089_(ageInTicks * 0.0662F * 2.0F + 0.0F) * 0.4F / 10.0F;

    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Each stored part is drawn on its own with the same pose stack, light and overlay; child
        // cubes such as the nibs are drawn through their parent leg.
        head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                neck.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                rightHindLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                leftHindLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                rightMiddleHindLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                leftMiddleHindLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                rightMiddleFrontLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                leftMiddleFrontLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                rightFrontLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
                leftFrontLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
    }
}
