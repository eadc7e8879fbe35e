// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class DismountHelper {
	public static boolean m_38439_(double floorHeight) { return !Double.isInfinite(floorHeight) && floorHeight < 1.0; }

	public static boolean m_38456_(CollisionGetter level, LivingEntity passenger, AABB box) { return level.m_45756_(passenger, box); }
}
