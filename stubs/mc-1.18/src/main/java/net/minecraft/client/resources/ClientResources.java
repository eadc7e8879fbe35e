// Stand-in for Minecraft 1.18 client resources; not the real library (the real game reads resource
// packs through a ResourceManager). Reads assets/<namespace>/<path> from the classpath and parses
// JSON into maps, lists, strings, doubles, booleans and nulls.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.*;

public final class ClientResources {
	private final String s;
	private int i;

	private ClientResources(String s) {
		this.s = s;
	}

	/** The parsed file, or null when the classpath has no such file. */
	public static Object readJson(ResourceLocation location) {
		String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
		try (InputStream in = ClientResources.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			ClientResources reader = new ClientResources(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			return reader.value();
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Can't read " + path + ": " + e.getMessage(), e);
		}
	}

	private char peek() {
		while (Character.isWhitespace(s.charAt(i)))
			i++;
		return s.charAt(i);
	}

	private void expect(char c) {
		if (peek() != c)
			throw new IllegalArgumentException("expected '" + c + "' at " + i);
		i++;
	}

	private Object value() {
		char c = peek();
		if (c == '{') {
			Map<String, Object> map = new LinkedHashMap<>();
			i++;
			if (peek() == '}') {
				i++;
				return map;
			}
			do {
				String key = string();
				expect(':');
				map.put(key, value());
			} while (peek() == ',' && ++i > 0);
			expect('}');
			return map;
		}
		if (c == '[') {
			List<Object> list = new ArrayList<>();
			i++;
			if (peek() == ']') {
				i++;
				return list;
			}
			do
				list.add(value());
			while (peek() == ',' && ++i > 0);
			expect(']');
			return list;
		}
		if (c == '"')
			return string();
		for (String word : new String[] {"true", "false", "null"})
			if (s.startsWith(word, i)) {
				i += word.length();
				return word.equals("null") ? null : Boolean.valueOf(word);
			}
		int start = i;
		while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0)
			i++;
		return Double.valueOf(s.substring(start, i));
	}

	private String string() {
		expect('"');
		StringBuilder sb = new StringBuilder();
		for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
			if (c == '\\') {
				c = s.charAt(i++);
				switch (c) {
					case 'n' -> sb.append('\n');
					case 't' -> sb.append('\t');
					case 'u' -> {
						// Escapes other than n, t and u keep the character after the backslash,
						// which suits quote, backslash and slash but turns \b, \f and \r into
						// plain letters, where JSON reads control characters.
						sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
						i += 4;
					}
					default -> sb.append(c);
				}
			} else
				sb.append(c);
		}
		return sb.toString();
	}
}
