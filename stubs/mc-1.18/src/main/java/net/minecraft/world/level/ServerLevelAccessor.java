// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
