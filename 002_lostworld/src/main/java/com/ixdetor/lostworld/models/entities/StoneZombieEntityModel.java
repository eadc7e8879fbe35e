package com.ixdetor.lostworld.models.entities;

import com.ixdetor.lostworld.entities.StoneZombieEntity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.math.MathHelper;

/**
 * Biped model on a 64x64 skin whose arms stretch forward like a zombie's, swaying a little over
 * time.
 */
public class StoneZombieEntityModel extends BipedModel<StoneZombieEntity> {

	public StoneZombieEntityModel()
	{
		super(0.0F, 0.0F, 64, 64);
	}

	@Override
	public void func_212844_a_(StoneZombieEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{
		// The biped pose comes first; only the arms are changed afterwards.
		super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);

		// -PI/2 points an arm straight ahead; the sway is at most 0.05 radians.
		float sway = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F;
		this.field_178723_h.field_78795_f = -((float) Math.PI / 2F) + sway;
		this.field_178724_i.field_78795_f = -((float) Math.PI / 2F) - sway;
		this.field_178723_h.field_78796_g = -0.1F;
		this.field_178724_i.field_78796_g = 0.1F;
		this.field_178723_h.field_78808_h = 0.0F;
		this.field_178724_i.field_78808_h = 0.0F;
	}
}
