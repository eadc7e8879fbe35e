// Part of the stand-in game for Minecraft 1.18 + Forge (the host that loads the mod); not the real game.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** The en_us language table, read from every assets/<namespace>/lang/en_us.json on the classpath. */
public final class Lang {
	private static Map<String, String> table;

	private Lang() { }

	public static synchronized boolean has(String key) { return table().containsKey(key); }

	/** The translation with %s / %d / %1$s filled in, or the key itself when there is none. */
	public static synchronized String get(String key, Object... args) {
		String s = table().get(key);
		if (s == null) return key;
		try {
			return args.length == 0 ? s : String.format(s, args);
		} catch (RuntimeException e) {
			return s;
		}
	}

	private static Map<String, String> table() {
		if (table != null) return table;
		table = new HashMap<>();
		try {
			for (String ns : new String[] {"minecraft", "lostworld"}) {
				Enumeration<URL> urls = Lang.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json");
				while (urls.hasMoreElements()) {
					try (InputStream in = urls.nextElement().openStream()) {
						parseInto(new String(in.readAllBytes(), StandardCharsets.UTF_8), table);
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return table;
	}

	/** Reads a flat JSON object of strings. */
	static void parseInto(String json, Map<String, String> out) {
		int[] pos = {json.indexOf('{') + 1};
		while (true) {
			String k = nextString(json, pos);
			if (k == null) return;
			pos[0] = json.indexOf(':', pos[0]) + 1;
			out.put(k, nextString(json, pos));
		}
	}

	private static String nextString(String s, int[] pos) {
		int i = s.indexOf('"', pos[0]);
		if (i < 0) return null;
		StringBuilder sb = new StringBuilder();
		for (i++; s.charAt(i) != '"'; i++) {
			char c = s.charAt(i);
			if (c == '\\') {
				char n = s.charAt(++i);
				switch (n) {
					case 'n' -> sb.append('\n');
					case 't' -> sb.append('\t');
					case 'u' -> { sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
					default -> sb.append(n);
				}
			} else sb.append(c);
		}
		pos[0] = i + 1;
		return sb.toString();
	}
}
