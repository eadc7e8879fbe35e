package com.ixdetor.lostworld.models.entities;

import com.ixdetor.lostworld.entities.StoneSkeletonEntity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.item.BowItem;

/**
 * Biped model on a 64x32 skin with thin skeleton arms and legs. The armour layers build it with
 * isArmor true, which keeps the full biped limbs so armour fits them. Holding a bow, both arms aim
 * it where the head looks.
 */
public class StoneSkeletonEntityModel extends BipedModel<StoneSkeletonEntity> implements IHasArm {

	public StoneSkeletonEntityModel()
	{
		this(0.0F, false);
	}

	public StoneSkeletonEntityModel(float modelSize, boolean isArmor)
	{
		super(modelSize, 0.0F, 64, 32);

		if (!isArmor) {
			// Thin limbs replace the biped ones: 2x12x2 instead of 4x12x4.
			this.field_178723_h = new RendererModel(this, "RightArm");
			this.field_178723_h.func_78784_a(40, 16);
			this.field_178723_h.func_78789_a(-1.0F, -2.0F, -1.0F, 2, 12, 2);
			this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
			this.field_178724_i = new RendererModel(this, "LeftArm");
			this.field_178724_i.func_78784_a(40, 16);
			this.field_178724_i.field_78809_i = true;
			this.field_178724_i.func_78789_a(-1.0F, -2.0F, -1.0F, 2, 12, 2);
			this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
			this.field_178721_j = new RendererModel(this, "RightLeg");
			this.field_178721_j.func_78784_a(0, 16);
			this.field_178721_j.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 12, 2);
			this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.field_178722_k = new RendererModel(this, "LeftLeg");
			this.field_178722_k.func_78784_a(0, 16);
			this.field_178722_k.field_78809_i = true;
			this.field_178722_k.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 12, 2);
			this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
		}
	}

	@Override
	public void func_212844_a_(StoneSkeletonEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{
		super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);

		// Both arms follow the head: straight ahead at -PI/2 plus the head's pitch and yaw, the
		// left one turned in to hold the bow.
		if (entityIn.func_184614_ca().func_77973_b() instanceof BowItem) {
			this.field_178723_h.field_78795_f = -((float) Math.PI / 2F) + this.field_78116_c.field_78795_f;
			this.field_178723_h.field_78796_g = -0.1F + this.field_78116_c.field_78796_g;
			this.field_178724_i.field_78795_f = -((float) Math.PI / 2F) + this.field_78116_c.field_78795_f;
			this.field_178724_i.field_78796_g = 0.5F + this.field_78116_c.field_78796_g;
		}
	}
}
