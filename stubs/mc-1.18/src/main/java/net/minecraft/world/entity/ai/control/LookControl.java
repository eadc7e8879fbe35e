// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;

/** Turns the mob's head toward what it was told to look at, this tick. */
public class LookControl {
	private final Mob mob;
	private double wantedX, wantedY, wantedZ;
	private boolean looking;

	public LookControl(Mob mob) { this.mob = mob; }

	public void m_24960_(Entity e, float yMax, float xMax) { setLookAt(e.m_20185_(), e.getEyeY(), e.m_20189_()); }

	public void setLookAt(double x, double y, double z) { wantedX = x; wantedY = y; wantedZ = z; looking = true; }

	public void tick() {
		if (!looking) return;
		looking = false;
		double dx = wantedX - mob.m_20185_(), dy = wantedY - mob.getEyeY(), dz = wantedZ - mob.m_20189_();
		mob.f_20885_ = (float) (Mth.m_14136_(dz, dx) * 180.0 / Math.PI) - 90.0F;
		mob.m_146926_((float) -(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
	}
}
