// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;

/** A humanoid: head, headwear, body, two arms and two legs; limbs swing with the walk, the head follows the look. */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> implements IHasArm {
	public RendererModel field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;
	public ArmPose field_187075_l = ArmPose.EMPTY, field_187076_m = ArmPose.EMPTY;

	public BipedModel() { this(0.0F); }
	public BipedModel(float modelSize) { this(modelSize, 0.0F, 64, 32); }

	public BipedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
		field_78116_c = part("head", 0, 0, -4, -8, -4, 8, 8, 8, modelSize, 0, yOffset, 0);
		field_178720_f = part("headwear", 32, 0, -4, -8, -4, 8, 8, 8, modelSize + 0.5F, 0, yOffset, 0);
		field_78115_e = part("body", 16, 16, -4, 0, -2, 8, 12, 4, modelSize, 0, yOffset, 0);
		field_178723_h = part("right_arm", 40, 16, -3, -2, -2, 4, 12, 4, modelSize, -5, 2 + yOffset, 0);
		field_178724_i = part("left_arm", 40, 16, -1, -2, -2, 4, 12, 4, modelSize, 5, 2 + yOffset, 0);
		field_178724_i.field_78809_i = true;
		field_178721_j = part("right_leg", 0, 16, -2, 0, -2, 4, 12, 4, modelSize, -1.9F, 12 + yOffset, 0);
		field_178722_k = part("left_leg", 0, 16, -2, 0, -2, 4, 12, 4, modelSize, 1.9F, 12 + yOffset, 0);
		field_178722_k.field_78809_i = true;
	}

	private RendererModel part(String name, int u, int v, float x, float y, float z, int w, int h, int d, float delta, float px, float py, float pz) {
		RendererModel r = new RendererModel(this, name);
		r.func_78784_a(u, v);
		r.func_78790_a(x, y, z, w, h, d, delta);
		r.func_78793_a(px, py, pz);
		return r;
	}

	@Override
	public void func_78088_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// No child scaling or sneak offset, unlike the game.
		func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		for (RendererModel r : new RendererModel[]{field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f}) r.func_78785_a(scale);
	}

	@Override
	public void func_212844_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
		field_178720_f.func_217177_a(field_78116_c);
		// No riding, sneaking, idle sway or item arm poses, unlike the game.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F);
		field_178723_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		field_178724_i.field_78795_f = swing * limbSwingAmount;
		field_178721_j.field_78795_f = swing * 1.4F * limbSwingAmount;
		field_178722_k.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// A bow is checked only on this one pose field; the game also handles a bow in the other
		// pose.
		if (field_187076_m == ArmPose.BOW_AND_ARROW) {
			field_178723_h.field_78796_g = -0.1F + field_78116_c.field_78796_g;
			field_178724_i.field_78796_g = 0.1F + field_78116_c.field_78796_g + 0.4F;
			field_178723_h.field_78795_f = -((float) Math.PI / 2F) + field_78116_c.field_78795_f;
			field_178724_i.field_78795_f = -((float) Math.PI / 2F) + field_78116_c.field_78795_f;
		}
		// Simplified; the game's attack swing also turns the body and uses the main-hand arm.
		if (field_217112_c > 0.0F) field_178723_h.field_78795_f -= MathHelper.func_76126_a(field_217112_c * (float) Math.PI) * 1.2F;
	}

	protected RendererModel func_187074_a(HandSide side) { return side == HandSide.LEFT ? field_178724_i : field_178723_h; }

	@Override
	public void func_187073_a(float scale, HandSide side) { func_187074_a(side).func_78794_c(scale); }

	public enum ArmPose { EMPTY, ITEM, BLOCK, BOW_AND_ARROW, THROW_SPEAR, CROSSBOW_CHARGE, CROSSBOW_HOLD }
}
