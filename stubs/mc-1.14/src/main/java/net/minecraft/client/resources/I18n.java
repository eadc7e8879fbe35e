// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.resources;

import standin.*;

public class I18n {
	public static boolean func_188566_a(String key) { return Lang.has(key); }
	public static String func_135052_a(String key, Object... args) { return Lang.format(key, args); }
}
