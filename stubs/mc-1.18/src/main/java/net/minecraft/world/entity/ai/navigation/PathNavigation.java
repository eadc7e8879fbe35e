// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

/**
 * Moves the mob in a straight line toward its target at MOVEMENT_SPEED x the speed modifier blocks per tick,
 * stepping up at most one block. Following an entity never ends by itself: the mob stops at contact and waits.
 */
public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	private Path path;
	private Entity targetEntity;
	private double speedModifier;

	protected PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }

	/**
	 * Unlike the game, no pathfinder search runs here: the path holds only the end block and a
	 * flag that is true when the mob stands in the same column or the block is not solid and lies
	 * within follow range plus accuracy, so walls in between are never looked at.
	 */
	public Path m_7864_(BlockPos pos, int accuracy) {
		double range = mob.m_21133_(Attributes.f_22277_) + accuracy;
		boolean reach = mob.m_142538_().m_123341_() == pos.m_123341_() && mob.m_142538_().m_123343_() == pos.m_123343_()
				|| Math.sqrt(mob.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5)) <= range
				&& !level.m_8055_(pos).m_60734_().solid;
		return new Path(pos, reach);
	}
	public Path m_6570_(Entity e, int accuracy) { return m_7864_(e.m_142538_(), accuracy); }

	public boolean moveTo(Path p, double speed) {
		if (p == null || !p.m_77403_()) { m_26573_(); return false; }
		path = p;
		targetEntity = null;
		speedModifier = speed;
		return true;
	}
	public boolean m_26519_(double x, double y, double z, double speed) { return moveTo(m_7864_(new BlockPos(x, y, z), 1), speed); }
	public boolean m_5624_(Entity e, double speed) {
		if (!moveTo(m_6570_(e, 1), speed)) return false;
		targetEntity = e;
		return true;
	}
	public boolean m_26571_() { return path == null; }
	public void m_26573_() { path = null; targetEntity = null; }
	public void setSpeedModifier(double s) { speedModifier = s; }

	/**
	 * Unlike the game, which steers along pathfinder nodes through the mob's move control and
	 * physics, this stub sets the mob's position directly by a straight-line step each tick and
	 * turns it to face the goal itself.
	 */
	public void tick() {
		if (path == null) return;
		if (targetEntity != null && !targetEntity.m_6084_()) { m_26573_(); return; }
		Vec3 goal = targetEntity != null ? targetEntity.m_20182_() : Vec3.m_82539_(path.getTarget());
		double dx = goal.f_82479_ - mob.m_20185_(), dz = goal.f_82481_ - mob.m_20189_(), dist = Math.sqrt(dx * dx + dz * dz);
		double stopAt = targetEntity != null ? (mob.m_20205_() + targetEntity.m_20205_()) / 2.0 + 0.1 : 0.0;
		if (dist > 1.0E-3) mob.m_146922_((float) (Mth.m_14136_(dz, dx) * 180.0 / Math.PI) - 90.0F);
		if (dist <= stopAt) { if (targetEntity == null) m_26573_(); return; }
		double step = Math.min(mob.m_21133_(Attributes.f_22279_) * speedModifier * mob.stuckMultiplier().f_82479_, dist - stopAt);
		double nx = mob.m_20185_() + dx / dist * step, nz = mob.m_20189_() + dz / dist * step;
		double ground = level.groundBelow(nx, mob.m_20186_() + 1.01, nz);
		mob.f_19862_ = false;
		if (ground - mob.m_20186_() > 1.0 || blocked(nx, Math.max(ground, mob.m_20186_()), nz)) {
			mob.f_19862_ = true;
			if (!climb(step)) m_26573_();
			return;
		}
		mob.setPos(nx, Math.max(ground, mob.m_20186_()), nz);
		if (targetEntity == null && dist - step < 1.0E-3) m_26573_();
	}

	private boolean blocked(double x, double y, double z) {
		return !level.m_45756_(mob, mob.m_6972_(mob.getPose()).m_20384_(x, y + 0.01, z).m_82377_(-0.01, 0, -0.01));
	}

	/** What to do at a wall: ground navigation gives up. */
	protected boolean climb(double step) { return false; }
}
