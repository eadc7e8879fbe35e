// Stand-in for Minecraft 1.18 client (EntityModel); not the real library.
package net.minecraft.client.model;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class EntityModel<T extends Entity> extends Model {
	public boolean f_102609_;
	public boolean f_102610_ = true;

	protected EntityModel() {
		super(RenderType::m_110458_);
	}

	/** setupAnim */
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	/** prepareMobModel */
	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTicks) {
	}

	/** copyPropertiesTo */
	public void m_102624_(EntityModel<T> other) {
		// Copies only these two flags; Minecraft's version also copies attack time.
		other.f_102609_ = f_102609_;
		other.f_102610_ = f_102610_;
	}
}
