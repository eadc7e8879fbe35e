package com.ixdetor.lostworld.models.entities;

import com.ixdetor.gnrsharedlib.animation.animGroup;
import com.ixdetor.gnrsharedlib.animation.animHelper;
import com.ixdetor.lostworld.entities.DecoyEntity;

import java.util.List;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;

/**
 * Player-shaped model for DecoyEntity on a 64x64 skin. Root sits at the feet and only leans;
 * Body bends at the waist and carries Head and both arms; the legs hang from Root. Every other
 * pose comes from the "lostworld"/"hl_decoy_entity" animation groups.
 */
public class DecoyEntityModel<T extends DecoyEntity> extends EntityModel<T> {

	/**
	 * Progress added to the playing group on every call, so one group of length 1 lasts 50 calls.
	 */
	private static final float ANIM_STEP = 0.02F;

	/**
	 * Lean in radians for a full sway (movingX or movingZ of 1), about 17 degrees.
	 */
	private static final float SWAY = 0.3F;

	RendererModel Root;
	RendererModel Body;
	RendererModel Head;
	RendererModel RightArm;
	RendererModel LeftArm;
	RendererModel RightLeg;
	RendererModel LeftLeg;

	public DecoyEntityModel()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		// Root has no cube; it is the pivot on the ground that the sway turns.
		this.Root = new RendererModel(this, "Root");
		this.Root.func_78793_a(0.0F, 24.0F, 0.0F);
		this.Body = new RendererModel(this, "Body");
		this.Body.func_78784_a(16, 16);
		this.Body.func_78789_a(-4.0F, -12.0F, -2.0F, 8, 12, 4);
		this.Body.func_78793_a(0.0F, -12.0F, 0.0F);
		this.Head = new RendererModel(this, "Head");
		this.Head.func_78784_a(0, 0);
		this.Head.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);
		this.Head.func_78793_a(0.0F, -12.0F, 0.0F);
		this.RightArm = new RendererModel(this, "RightArm");
		this.RightArm.func_78784_a(40, 16);
		this.RightArm.func_78789_a(-3.0F, -2.0F, -2.0F, 4, 12, 4);
		this.RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
		this.LeftArm = new RendererModel(this, "LeftArm");
		this.LeftArm.func_78784_a(32, 48);
		this.LeftArm.func_78789_a(-1.0F, -2.0F, -2.0F, 4, 12, 4);
		this.LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
		this.RightLeg = new RendererModel(this, "RightLeg");
		this.RightLeg.func_78784_a(0, 16);
		this.RightLeg.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 12, 4);
		this.RightLeg.func_78793_a(-1.9F, -12.0F, 0.0F);
		this.LeftLeg = new RendererModel(this, "LeftLeg");
		this.LeftLeg.func_78784_a(16, 48);
		this.LeftLeg.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 12, 4);
		this.LeftLeg.func_78793_a(1.9F, -12.0F, 0.0F);

		this.Body.func_78792_a(this.Head);
		this.Body.func_78792_a(this.RightArm);
		this.Body.func_78792_a(this.LeftArm);
		this.Root.func_78792_a(this.Body);
		this.Root.func_78792_a(this.RightLeg);
		this.Root.func_78792_a(this.LeftLeg);
	}

	@Override
	public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.renderParts(scale);
	}

	/**
	 * Draws the parts as they are posed, without advancing the animation; the light layer uses
	 * this so the pose is not moved twice in one frame.
	 */
	public void renderParts(float scale)
	{
		this.Root.func_78785_a(scale);
	}

	@Override
	public void func_212844_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{
		super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);

		animateModel(entityIn);
	}

	private void animateModel(T entityIn)
	{
		// Every decoy shares this model, so each part starts from its rest pose.
		for (RendererModel part : field_78092_r)
			part.field_78795_f = part.field_78796_g = part.field_78808_h = 0.0F;
		// A hit sets movingX and movingZ, which fade each tick; the decoy leans with them and
		// comes back upright as they reach 0.
		this.Root.field_78795_f = (float) entityIn.movingZ * SWAY;
		this.Root.field_78808_h = (float) entityIn.movingX * SWAY;

		List<animGroup> groups = animHelper.getModelAnimationLogic("lostworld", DecoyEntity.name);

		// An entity made before the animations were loaded has no animation data.
		if (entityIn.entityData.animData.size() == 0) {
			return;
		}

		// The entity picks the animation index; a new index stops everything and starts the
		// group of that name from its beginning. A group that has ended keeps its last pose until
		// another index is picked.
		int animIndex = entityIn.getCurrAnimationToPlay();
		if (animIndex != entityIn.lastAnimIndex && animIndex >= 0 && animIndex < entityIn.animNames.length) {
			entityIn.entityData.stopAllAnimations(groups, true);
			entityIn.entityData.startAnimation(entityIn.animNames[animIndex], groups);
			entityIn.lastAnimIndex = animIndex;
		}

		for (animGroup group : groups) {
			if (group.getName().equals(entityIn.animNames[entityIn.lastAnimIndex])) {
				group.tryNextMove(ANIM_STEP, entityIn.entityData);
				group.applyCurrentAngles(field_78092_r, entityIn.entityData);
			}
		}
	}
}
