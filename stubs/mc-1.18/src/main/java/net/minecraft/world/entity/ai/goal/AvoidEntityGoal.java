// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

/** Runs from the nearest entity of a class within range to a spot farther from it; sprints when it is within 7 blocks. */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final double walkSpeedModifier, sprintSpeedModifier;
	protected T toAvoid;
	protected final float maxDist;
	protected final Class<T> avoidClass;
	private final TargetingConditions avoidEntityTargeting;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> cls, float dist, double walk, double sprint) {
		// The default filter in this stub skips only creative players; the game's default also
		// skips spectators.
		this(mob, cls, e -> true, dist, walk, sprint, e -> !(e instanceof Player p) || !p.m_7500_());
	}

	public AvoidEntityGoal(PathfinderMob mob, Class<T> cls, Predicate<LivingEntity> avoid, float dist, double walk, double sprint, Predicate<LivingEntity> onAvoid) {
		this.mob = mob; this.avoidClass = cls; this.maxDist = dist; this.walkSpeedModifier = walk; this.sprintSpeedModifier = sprint;
		this.avoidEntityTargeting = TargetingConditions.m_148353_().m_26883_(dist).m_26888_(avoid.and(onAvoid));
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override public boolean m_8036_() {
		toAvoid = mob.f_19853_.m_45971_(avoidClass, avoidEntityTargeting, mob, mob.m_142469_().m_82377_(maxDist, 3.0, maxDist))
				.stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
		if (toAvoid == null) return false;
		Vec3 v = LandRandomPos.getPosAway(mob, 16, 7, toAvoid.m_20182_());
		if (v == null || toAvoid.m_20275_(v.f_82479_, v.f_82480_, v.f_82481_) < toAvoid.m_20280_(mob)) return false;
		// This stub starts moving already in m_8036_, while the game only builds the path here and
		// follows it when the goal starts.
		return mob.m_21573_().m_26519_(v.f_82479_, v.f_82480_, v.f_82481_, walkSpeedModifier);
	}
	@Override public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
	@Override public void m_8041_() { toAvoid = null; }
	@Override public void m_8037_() {
		mob.m_21573_().setSpeedModifier(mob.m_20280_(toAvoid) < 49.0 ? sprintSpeedModifier : walkSpeedModifier);
	}
}
