// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** A map from names to values: numbers, strings and nested tags. */
public class CompoundNBT implements INBT {
	/**
	 * Keeps insertion order, whereas the game's map is a HashMap, so key order in output can
	 * differ.
	 */
	private final Map<String, Object> map = new LinkedHashMap<>();

	public void func_74768_a(String k, int v) { map.put(k, v); }
	public void func_74774_a(String k, byte v) { map.put(k, v); }
	public void func_74777_a(String k, short v) { map.put(k, v); }
	public void func_74772_a(String k, long v) { map.put(k, v); }
	public void func_74776_a(String k, float v) { map.put(k, v); }
	public void func_74780_a(String k, double v) { map.put(k, v); }
	public void func_74757_a(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }
	public void func_74778_a(String k, String v) { map.put(k, v); }
	/**
	 * Returns the value just stored, whereas the game returns the value it replaced, or null.
	 */
	public INBT func_218657_a(String k, INBT v) { map.put(k, v); return v; }
	public void func_186854_a(String k, UUID id) { func_74772_a(k + "Most", id.getMostSignificantBits()); func_74772_a(k + "Least", id.getLeastSignificantBits()); }

	private Number num(String k) { Object v = map.get(k); return v instanceof Number ? (Number) v : 0; }
	public int func_74762_e(String k) { return num(k).intValue(); }
	public byte func_74771_c(String k) { return num(k).byteValue(); }
	public short func_74765_d(String k) { return num(k).shortValue(); }
	public long func_74763_f(String k) { return num(k).longValue(); }
	public float func_74760_g(String k) { return num(k).floatValue(); }
	public double func_74769_h(String k) { return num(k).doubleValue(); }
	public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
	public String func_74779_i(String k) { Object v = map.get(k); return v instanceof String ? (String) v : ""; }
	public CompoundNBT func_74775_l(String k) { Object v = map.get(k); return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT(); }
	public UUID func_186857_a(String k) { return new UUID(func_74763_f(k + "Most"), func_74763_f(k + "Least")); }
	public boolean func_186855_b(String k) { return map.containsKey(k + "Most") && map.containsKey(k + "Least"); }

	public boolean func_74764_b(String k) { return map.containsKey(k); }
	public Set<String> func_150296_c() { return map.keySet(); }

	/** The tag type id of a key: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound, 0 missing. */
	public byte func_150299_b(String k) {
		Object v = map.get(k);
		// Lists and arrays do not exist here, so ids 7, 9, 11 and 12, which the game uses, are
		// never returned.
		return (byte) (v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4
				: v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof CompoundNBT ? 10 : 0);
	}

	/** Type 99 stands for any number. */
	public boolean func_150297_b(String k, int type) {
		int t = func_150299_b(k);
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT c = new CompoundNBT();
		map.forEach((k, v) -> c.map.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v));
		return c;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		map.forEach((k, v) -> {
			if (b.length() > 1) b.append(',');
			b.append(k.matches("[A-Za-z0-9_.+-]+") ? k : '"' + k + '"').append(':');
			// Strings and keys are quoted without escaping, unlike the game, which escapes quotes
			// and backslashes inside them.
			if (v instanceof String) b.append('"').append(v).append('"');
			else b.append(v).append(v instanceof Byte ? "b" : v instanceof Short ? "s" : v instanceof Long ? "L" : v instanceof Float ? "f" : v instanceof Double ? "d" : "");
		});
		return b.append('}').toString();
	}
}
