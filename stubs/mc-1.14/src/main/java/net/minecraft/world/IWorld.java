// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
}
