// Stand-in for Minecraft 1.18 client (Frustum); not the real library. The stand-in camera sees
// every box.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.*;

public class Frustum {
	/** isVisible */
	public boolean m_113029_(AABB box) {
		return true;
	}
}
