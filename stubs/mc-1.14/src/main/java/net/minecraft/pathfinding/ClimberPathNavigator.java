// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.pathfinding;

import net.minecraft.entity.*;
import net.minecraft.world.*;

/** Goes straight at walls too; the climbing itself is the mob's (isOnLadder while it touches a wall). */
public class ClimberPathNavigator extends GroundPathNavigator {
	public ClimberPathNavigator(MobEntity mob, World world) { super(mob, world); }
}
