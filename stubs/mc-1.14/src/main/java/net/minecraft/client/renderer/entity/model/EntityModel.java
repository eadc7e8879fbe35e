// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.*;

public abstract class EntityModel<T extends Entity> extends Model {
	public float field_217112_c;
	public boolean field_217113_d;
	/**
	 * This stub leaves this boolean false at first, whereas Minecraft 1.14.4 initialises the
	 * matching field to true.
	 */
	public boolean field_217114_e;

	public void func_78088_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) { }
	public void func_212844_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) { }
	public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) { }

	public void func_217111_a(EntityModel<T> other) {
		other.field_217112_c = field_217112_c;
		other.field_217113_d = field_217113_d;
		other.field_217114_e = field_217114_e;
	}
}
