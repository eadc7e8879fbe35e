package com.ixdetor.lostworld.models;

import com.ixdetor.lostworld.entities.LWStoneCreeperEntity;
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

/**
 * Stone creeper model with a head, a body and four short legs. The same layout is baked twice:
 * LAYER_LOCATION for the creeper itself and LAYER_LOCATION2, grown on every side, for the charged
 * swirl drawn around it.
 */
public class LWStoneCreeperEntityModel<T extends LWStoneCreeperEntity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lostworld", "lwstonecreeper_entity"), "main");
    public static final ModelLayerLocation LAYER_LOCATION2 = new ModelLayerLocation(new ResourceLocation("lostworld", "lwstonecreeper_entity"), "armor");
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;

    /**
     * Each string must match a name registered on the root in createLayer.
     */
    public LWStoneCreeperEntityModel(ModelPart root) {
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightHindLeg = root.m_171324_("rightHindLeg");
        this.leftHindLeg = root.m_171324_("leftHindLeg");
        this.rightFrontLeg = root.m_171324_("rightFrontLeg");
        this.leftFrontLeg = root.m_171324_("leftFrontLeg");
    }

    public static LayerDefinition createBodyLayer() {
        return createLayer(new CubeDeformation(0.0F));
    }

    /**
     * The swirl layer: every box grown by 2 on each side, so it wraps the creeper.
     */
    public static LayerDefinition createBodyLayer2() {
        return createLayer(new CubeDeformation(2.0F));
    }

    private static LayerDefinition createLayer(CubeDeformation deformation) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, deformation), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, deformation), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

        // Legs pivot at y = 18 under the body corners, x = ±2 and z = ±4, and reach the ground
        // at 24.
        partdefinition.m_171599_("rightHindLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, deformation), PartPose.m_171419_(-2.0F, 18.0F, 4.0F));

        partdefinition.m_171599_("leftHindLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, deformation).m_171555_(false), PartPose.m_171419_(2.0F, 18.0F, 4.0F));

        partdefinition.m_171599_("rightFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, deformation), PartPose.m_171419_(-2.0F, 18.0F, -4.0F));

        partdefinition.m_171599_("leftFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, deformation).m_171555_(false), PartPose.m_171419_(2.0F, 18.0F, -4.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // Walking swing: diagonal legs move together, the two pairs half a turn apart. At
        // limbSwingAmount 0 all four stand straight.
        float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        float swingOpposite = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.rightHindLeg.f_104203_ = swing;
        this.leftFrontLeg.f_104203_ = swing;
        this.leftHindLeg.f_104203_ = swingOpposite;
        this.rightFrontLeg.f_104203_ = swingOpposite;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The colour is passed on, so the swirl layer's tint and fade reach the parts.
        head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rightHindLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftHindLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rightFrontLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftFrontLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
