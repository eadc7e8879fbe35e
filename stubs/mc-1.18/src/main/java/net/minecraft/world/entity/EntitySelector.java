// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
	public static Predicate<Entity> m_20421_(Entity entity) { return e -> e != entity && e.m_6094_() && e.m_6084_(); }
}
