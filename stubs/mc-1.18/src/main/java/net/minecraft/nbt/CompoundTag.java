// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A map from names to values; written out in the game's text form (SNBT) by toString. */
public class CompoundTag implements Tag {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public Object get(String key) { return map.get(key); }

	public void m_128344_(String key, byte v) { map.put(key, v); }
	public Tag m_128365_(String key, Tag v) { map.put(key, v); return v; }
	public void m_128376_(String key, short v) { map.put(key, v); }
	public void m_128379_(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }
	public void m_128385_(String key, int[] v) { map.put(key, v.clone()); }
	public void m_128405_(String key, int v) { map.put(key, v); }
	public void putFloat(String key, float v) { map.put(key, v); }
	public void putDouble(String key, double v) { map.put(key, v); }
	public void putString(String key, String v) { map.put(key, v); }
	public void putUUID(String key, UUID id) {
		long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
		map.put(key, new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	/** Type 99 matches any number, as in the game. */
	public boolean m_128425_(String key, int type) {
		int t = Tag.typeId(map.get(key));
		return t == type || type == 99 && t >= 1 && t <= 6;
	}
	public boolean m_128441_(String key) { return map.containsKey(key); }

	private Number num(String key) { return map.get(key) instanceof Number n ? n : 0; }
	public byte m_128445_(String key) { return num(key).byteValue(); }
	public short m_128448_(String key) { return num(key).shortValue(); }
	public int m_128451_(String key) { return num(key).intValue(); }
	public float getFloat(String key) { return num(key).floatValue(); }
	/**
	 * Clones on read and on write, so changing a returned or stored array never reaches the tag,
	 * unlike the game, whose int-array tag keeps and hands out the same array.
	 */
	public int[] m_128465_(String key) { return map.get(key) instanceof int[] a ? a.clone() : new int[0]; }
	public CompoundTag m_128469_(String key) { return map.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public String getString(String key) { return map.get(key) instanceof String s ? s : ""; }
	public ListTag getList(String key) { return map.get(key) instanceof ListTag l ? l : new ListTag(); }
	public UUID getUUID(String key) {
		int[] a = m_128465_(key);
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	@Override public CompoundTag copy() {
		CompoundTag t = new CompoundTag();
		map.forEach((k, v) -> t.map.put(k, v instanceof Tag tag ? tag.copy() : v instanceof int[] a ? a.clone() : v));
		return t;
	}

	/**
	 * Compares the text forms, so the order of puts matters here, unlike the game, whose equals
	 * compares the maps whatever their order.
	 */
	@Override public boolean equals(Object o) { return o instanceof CompoundTag c && toString().equals(c.toString()); }
	@Override public int hashCode() { return toString().hashCode(); }

	@Override public String toString() {
		StringBuilder sb = new StringBuilder("{");
		map.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(Tag.write(v)));
		return sb.append('}').toString();
	}
}
