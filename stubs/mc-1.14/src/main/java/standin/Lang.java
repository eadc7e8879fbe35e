// Stand-in game for part 002 (Minecraft 1.14.4 and Forge); not the real game.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/** The en_us language files (assets/&lt;namespace&gt;/lang/en_us.json) found on the class path. */
public class Lang {
	private static Map<String, String> table;

	public static synchronized void load(String... namespaces) {
		table = new HashMap<>();
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		for (String ns : namespaces) {
			try {
				Enumeration<URL> urls = cl.getResources("assets/" + ns + "/lang/en_us.json");
				while (urls.hasMoreElements()) {
					try (InputStream in = urls.nextElement().openStream()) {
						table.putAll(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
					}
				}
			} catch (IOException e) {
				throw new RuntimeException("Cannot read the language file of " + ns, e);
			}
		}
	}

	private static Map<String, String> table() {
		// Only en_us of the minecraft namespace is read here, whatever language the game would
		// pick.
		if (table == null) load("minecraft");
		return table;
	}

	public static boolean has(String key) { return table().containsKey(key); }

	public static String format(String key, Object... args) {
		String v = table().get(key);
		if (v == null) return key;
		try {
			return args == null || args.length == 0 ? v : String.format(v, args);
		} catch (IllegalFormatException e) {
			return "Format error: " + v;
		}
	}

	/** Reads a flat JSON object of strings. */
	static Map<String, String> parse(String json) {
		Map<String, String> out = new HashMap<>();
		int[] i = {json.indexOf('{') + 1};
		while (true) {
			skip(json, i);
			if (i[0] >= json.length() || json.charAt(i[0]) == '}') return out;
			if (json.charAt(i[0]) == ',') { i[0]++; continue; }
			String k = string(json, i);
			skip(json, i);
			if (json.charAt(i[0]++) != ':') throw new IllegalArgumentException("':' expected at " + i[0]);
			skip(json, i);
			out.put(k, string(json, i));
		}
	}

	private static void skip(String s, int[] i) { while (i[0] < s.length() && Character.isWhitespace(s.charAt(i[0]))) i[0]++; }

	private static String string(String s, int[] i) {
		if (s.charAt(i[0]++) != '"') throw new IllegalArgumentException("string expected at " + (i[0] - 1));
		StringBuilder b = new StringBuilder();
		char c;
		while ((c = s.charAt(i[0]++)) != '"') {
			if (c == '\\') {
				c = s.charAt(i[0]++);
				// Only n, t and u are decoded; \b, \f and \r come out as the letters b, f and r,
				// unlike JSON.
				switch (c) {
					case 'n': b.append('\n'); break;
					case 't': b.append('\t'); break;
					case 'u': b.append((char) Integer.parseInt(s.substring(i[0], i[0] + 4), 16)); i[0] += 4; break;
					default: b.append(c);
				}
			} else b.append(c);
		}
		return b.toString();
	}
}
