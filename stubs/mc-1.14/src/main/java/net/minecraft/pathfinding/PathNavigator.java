// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.pathfinding;

import net.minecraft.entity.*;
import net.minecraft.world.*;

/** Sends the mob straight toward a point (or an entity) at a speed; the path ends on arrival or when the mob is stuck. */
public abstract class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	private double targetX, targetY, targetZ, speed;
	private Entity targetEntity;
	private boolean hasPath;
	private int stuckTicks;
	private double lastDistance = Double.MAX_VALUE;
	protected boolean canSwim;

	public PathNavigator(MobEntity mob, World world) { this.field_75515_a = mob; this.field_75513_b = world; }

	public boolean func_75492_a(double x, double y, double z, double speed) {
		targetEntity = null;
		return start(x, y, z, speed);
	}

	public boolean func_75497_a(Entity e, double speed) {
		boolean ok = start(e.field_70165_t, e.field_70163_u, e.field_70161_v, speed);
		targetEntity = e;
		return ok;
	}

	private boolean start(double x, double y, double z, double speed) {
		// Success rests only on this 128-block horizontal range; the real navigator fails when no
		// path can be found.
		if (field_75515_a.func_70092_e(x, field_75515_a.field_70163_u, z) > 128 * 128) return false;
		targetX = x; targetY = y; targetZ = z; this.speed = speed;
		hasPath = true;
		stuckTicks = 0;
		lastDistance = Double.MAX_VALUE;
		return true;
	}

	public void func_75489_a(double speed) { this.speed = speed; }
	public void func_75499_g() { hasPath = false; targetEntity = null; }
	public boolean func_75500_f() { return !hasPath; }
	public void func_212239_d(boolean canSwim) { this.canSwim = canSwim; }

	public void func_75501_e() {
		if (!hasPath) return;
		if (targetEntity != null) {
			if (!targetEntity.func_70089_S()) { func_75499_g(); return; }
			targetX = targetEntity.field_70165_t; targetY = targetEntity.field_70163_u; targetZ = targetEntity.field_70161_v;
		}
		double dx = targetX - field_75515_a.field_70165_t, dz = targetZ - field_75515_a.field_70161_v;
		double dist = Math.sqrt(dx * dx + dz * dz);
		double reach = Math.max(0.5D, field_75515_a.func_213311_cf() / 2.0D + (targetEntity == null ? 0.0D : targetEntity.func_213311_cf() / 2.0D));
		if (dist <= reach) { func_75499_g(); return; }
		stuckTicks = dist < lastDistance - 0.01D ? 0 : stuckTicks + 1;
		lastDistance = Math.min(lastDistance, dist);
		if (stuckTicks > 60) { func_75499_g(); return; }
		field_75515_a.func_70605_aq().func_75642_a(targetX, targetY, targetZ, speed);
	}
}
