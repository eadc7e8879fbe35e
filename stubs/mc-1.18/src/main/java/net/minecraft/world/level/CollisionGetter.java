// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public interface CollisionGetter {
	boolean m_45756_(Entity entity, AABB box);
}
