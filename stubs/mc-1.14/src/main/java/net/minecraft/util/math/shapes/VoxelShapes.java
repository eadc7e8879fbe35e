// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.*;

public class VoxelShapes {
	private static final VoxelShape FULL = new VoxelShape(new AxisAlignedBB(0, 0, 0, 1, 1, 1));
	public static VoxelShape func_197868_b() { return FULL; }
}
