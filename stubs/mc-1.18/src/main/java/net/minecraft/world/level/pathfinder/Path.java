// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;

/** The stand-in's path is a straight line to its end; it can reach when the end is within range and free. */
public class Path {
	private final BlockPos target;
	private final boolean reached;

	public Path(BlockPos target, boolean reached) { this.target = target; this.reached = reached; }

	public BlockPos getTarget() { return target; }
	public boolean m_77403_() { return reached; }
}
