// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.util;

public enum SoundCategory { MASTER, HOSTILE, NEUTRAL, PLAYERS, BLOCKS, AMBIENT }
