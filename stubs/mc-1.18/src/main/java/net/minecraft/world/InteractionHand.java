// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
