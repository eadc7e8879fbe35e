/*
 * Looks up a translated message, prefixing keys without a dot with "message.lostworld." and
 * returning the key unchanged when no translation exists.
 */
package com.ixdetor.lostworld.lib;

import javax.annotation.Nullable;

import net.minecraft.client.resources.language.I18n;

public class Resources {

	//helper functions
	@SuppressWarnings("deprecation")
	public static String getMsg(String key, @Nullable Object... parameters) {
		String ret = key;
		String fmrKey = key.contains(".") ? key :"message.lostworld." + key;
		if (I18n.m_118936_(fmrKey))
			ret = I18n.m_118938_(fmrKey, parameters);

		return ret;
	}
}
