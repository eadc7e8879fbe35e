// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
