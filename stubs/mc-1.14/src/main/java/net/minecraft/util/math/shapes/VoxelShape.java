// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.*;

public class VoxelShape {
	private final AxisAlignedBB box;
	public VoxelShape(AxisAlignedBB box) { this.box = box; }
	public AxisAlignedBB func_197752_a() { return box; }
}
