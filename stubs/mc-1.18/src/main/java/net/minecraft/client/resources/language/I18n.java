// Stand-in for Minecraft 1.18 client (I18n); not the real library. Reads the en_us tables through
// the stand-in game's language table.
package net.minecraft.client.resources.language;

import standin.*;

public class I18n {
	/** exists */
	public static boolean m_118936_(String key) {
		return Lang.has(key);
	}

	/** get */
	public static String m_118938_(String key, Object... args) {
		return Lang.get(key, args);
	}
}
