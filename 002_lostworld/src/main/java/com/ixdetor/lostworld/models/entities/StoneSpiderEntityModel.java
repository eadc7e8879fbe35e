package com.ixdetor.lostworld.models.entities;

import com.ixdetor.lostworld.entities.StoneSpiderEntity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.util.math.MathHelper;

/**
 * Eight-legged model for StoneSpiderEntity on a 64x32 texture. Head, Neck and Abdomen line up
 * along z; four legs stick out on each side. The legs step in two alternating sets while the
 * spider walks, and the head follows the look angles.
 */
public class StoneSpiderEntityModel<T extends StoneSpiderEntity> extends EntityModel<T> {

	RendererModel Head;
	RendererModel Neck;
	RendererModel Abdomen;
	/**
	 * Index 0 to 3 are the right legs from front to back, 4 to 7 the left legs.
	 */
	RendererModel[] Legs = new RendererModel[8];

	/**
	 * Resting yaw of each leg pair, front to back: the front legs point forward, the back ones
	 * backward.
	 */
	private static final float[] LEG_YAW = { 0.7854F, 0.3927F, -0.3927F, -0.7854F };
	private static final float LEG_ROLL = 0.7854F;

	public StoneSpiderEntityModel()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.Head = new RendererModel(this, "Head");
		this.Head.func_78784_a(32, 4);
		this.Head.func_78789_a(-4.0F, -4.0F, -8.0F, 8, 8, 8);
		this.Head.func_78793_a(0.0F, 15.0F, -3.0F);
		this.Neck = new RendererModel(this, "Neck");
		this.Neck.func_78784_a(0, 0);
		this.Neck.func_78789_a(-3.0F, -3.0F, -3.0F, 6, 6, 6);
		this.Neck.func_78793_a(0.0F, 15.0F, 0.0F);
		this.Abdomen = new RendererModel(this, "Abdomen");
		this.Abdomen.func_78784_a(0, 12);
		this.Abdomen.func_78789_a(-5.0F, -4.0F, -6.0F, 10, 8, 12);
		this.Abdomen.func_78793_a(0.0F, 15.0F, 9.0F);

		for (int i = 0; i < 8; i++) {
			boolean right = i < 4;
			// Legs sit at z = 2, 1, 0, -1 from front to back; each is 16 long from the body.
			RendererModel leg = new RendererModel(this, (right ? "RightLeg" : "LeftLeg") + (i % 4 + 1));
			leg.func_78784_a(18, 0);
			leg.func_78789_a(right ? -15.0F : -1.0F, -1.0F, -1.0F, 16, 2, 2);
			leg.func_78793_a(right ? -4.0F : 4.0F, 15.0F, 2.0F - (i % 4));
			this.Legs[i] = leg;
		}
	}

	@Override
	public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.Head.func_78785_a(scale);
		this.Neck.func_78785_a(scale);
		this.Abdomen.func_78785_a(scale);
		for (RendererModel leg : this.Legs)
			leg.func_78785_a(scale);
	}

	@Override
	public void func_212844_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{
		// Degrees to radians, as in the other models.
		this.Head.field_78796_g = netHeadYaw / 57.295776F;
		this.Head.field_78795_f = headPitch / 57.295776F;

		for (int i = 0; i < 8; i++) {
			boolean right = i < 4;
			int pair = i % 4;
			// Pairs 0 and 2 of one side step with pairs 1 and 3 of the other side, half a cycle
			// apart from the rest.
			float phase = ((pair + (right ? 0 : 1)) % 2) * (float) Math.PI;
			float swing = MathHelper.func_76134_b(limbSwing * 1.3324F + phase) * 0.4F * limbSwingAmount;
			float lift = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + phase) * 0.4F) * limbSwingAmount;

			float side = right ? 1.0F : -1.0F;
			this.Legs[i].field_78796_g = side * (LEG_YAW[pair] + swing);
			this.Legs[i].field_78808_h = side * -(LEG_ROLL + lift);
		}
	}
}
