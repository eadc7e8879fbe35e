// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.block;

public class AirBlock extends Block {
	protected AirBlock(Properties properties) { super(properties); }
}
