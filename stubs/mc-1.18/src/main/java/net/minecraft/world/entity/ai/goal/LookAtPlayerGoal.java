// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.world.entity.*;

/** Now and then looks at the nearest entity of a class within range, for 40-80 ticks. */
public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	protected final Class<? extends LivingEntity> lookAtType;
	protected final float lookDistance;
	protected Entity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) {
		this.mob = mob; this.lookAtType = type; this.lookDistance = distance;
		m_7021_(EnumSet.of(Flag.LOOK));
	}

	@Override public boolean m_8036_() {
		if (mob.m_21187_().nextFloat() >= 0.02F) return false;
		// This stub keeps the current target when there is one; in the game the nearest-entity
		// search still runs and replaces it.
		lookAt = mob.m_5448_() != null ? mob.m_5448_() : mob.f_19853_.m_6443_(lookAtType, mob.m_142469_().m_82377_(lookDistance, 3.0, lookDistance), e -> e != mob)
				.stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
		return lookAt != null;
	}
	@Override public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0; }
	@Override public void m_8056_() { lookTime = m_183277_(40 + mob.m_21187_().nextInt(40)); }
	@Override public void m_8041_() { lookAt = null; }
	@Override public void m_8037_() {
		if (lookAt.m_6084_()) mob.m_21563_().m_24960_(lookAt, mob.m_8085_(), mob.m_8132_());
		--lookTime;
	}
}
