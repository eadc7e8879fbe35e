// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
