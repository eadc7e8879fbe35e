// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.pathfinding;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public class GroundPathNavigator extends PathNavigator {
	private boolean breakDoors, avoidSun;

	public GroundPathNavigator(MobEntity mob, World world) { super(mob, world); }

	public void func_179688_b(boolean canBreakDoors) { breakDoors = canBreakDoors; }
	public boolean func_179686_g() { return breakDoors; }
	public void func_179685_e(boolean avoid) { avoidSun = avoid; }
	public boolean isAvoidingSun() { return avoidSun; }
}
