// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.potion;

/**
 * These are not registered anywhere, unlike the game's effects, which come from its registry.
 */
public class Effects {
	public static final Effect field_76421_d = new Effect("minecraft:slowness");
	public static final Effect field_76431_k = new Effect("minecraft:nausea");
	public static final Effect field_76428_l = new Effect("minecraft:regeneration");
	public static final Effect field_76436_u = new Effect("minecraft:poison");
}
