// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

/** Now and then looks in a random direction for 20-40 ticks. */
public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private double relX, relZ;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

	@Override public boolean m_8036_() { return mob.m_21187_().nextFloat() < 0.02F; }
	@Override public boolean m_8045_() { return lookTime >= 0; }
	@Override public void m_8056_() {
		double a = Math.PI * 2 * mob.m_21187_().nextDouble();
		relX = Math.cos(a); relZ = Math.sin(a);
		lookTime = 20 + mob.m_21187_().nextInt(20);
	}
	@Override public boolean m_183429_() { return true; }
	@Override public void m_8037_() {
		--lookTime;
		mob.m_21563_().setLookAt(mob.m_20185_() + relX, mob.getEyeY(), mob.m_20189_() + relZ);
	}
}
