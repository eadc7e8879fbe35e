// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean inside;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		this.direction = direction; this.blockPos = blockPos; this.inside = inside;
	}

	public Direction getDirection() { return direction; }
	public BlockPos getBlockPos() { return blockPos; }
}
