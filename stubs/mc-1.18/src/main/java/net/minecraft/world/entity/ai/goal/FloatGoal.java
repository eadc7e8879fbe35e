// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

/** Keeps the mob's head above water by pushing it up while it is in water. */
public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP)); }

	@Override public boolean m_8036_() { return mob.m_20072_(); }
	@Override public boolean m_183429_() { return true; }
	@Override public void m_8037_() { if (mob.m_21187_().nextFloat() < 0.8F) mob.m_5997_(0, 0.04, 0); }
}
