// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public class EntityDimensions {
	public final float f_20377_, f_20378_;

	public EntityDimensions(float width, float height) { f_20377_ = width; f_20378_ = height; }

	public AABB m_20384_(double x, double y, double z) {
		double w = f_20377_ / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + f_20378_, z + w);
	}

	public EntityDimensions scale(float f) { return f == 1 ? this : new EntityDimensions(f_20377_ * f, f_20378_ * f); }
}
