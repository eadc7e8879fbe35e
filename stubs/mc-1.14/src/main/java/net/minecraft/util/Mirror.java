// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The rotation that mirrors the given facing: LEFT_RIGHT flips north and south, FRONT_BACK flips east and west. */
	public Rotation func_185800_a(Direction facing) {
		Direction.Axis axis = facing.func_176740_k();
		if ((this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X)) return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}
}
