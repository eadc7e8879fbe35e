// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.pathfinding;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public class GroundPathNavigator extends PathNavigator {
	public GroundPathNavigator(MobEntity mob, World world) { super(mob, world); }

	/**
	 * Both setters ignore their flag, unlike the real navigator.
	 */
	public void func_179688_b(boolean canBreakDoors) { }
	public void func_179685_e(boolean avoid) { }
}
