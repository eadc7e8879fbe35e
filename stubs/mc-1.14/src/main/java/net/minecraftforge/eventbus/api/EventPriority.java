// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
