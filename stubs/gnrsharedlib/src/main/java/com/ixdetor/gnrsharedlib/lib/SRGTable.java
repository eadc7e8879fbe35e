// Replacement for the author's shared library (com.ixdetor.gnrsharedlib), written here from the
// calls part 002 of the lostworld mod makes. It is not the real library.
package com.ixdetor.gnrsharedlib.lib;

import java.lang.reflect.Field;

import net.minecraft.entity.ai.goal.*;

/**
 * Private Minecraft members reached by their SRG names.
 */
public class SRGTable {

	/**
	 * GoalSelector's private set of goals (SRG field_220892_d), made accessible; null if it cannot
	 * be found, so a caller's get fails inside its own try.
	 */
	public static final Field GOALS_FIELD = accessibleField(GoalSelector.class, "field_220892_d");

	private static Field accessibleField(Class<?> owner, String name) {
		try {
			Field field = owner.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (ReflectiveOperationException | RuntimeException ex) {
			return null;
		}
	}
}
