// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.nbt;

import java.util.ArrayList;

/** A list of tag values (plain Java numbers, strings or tags). */
public class ListTag extends ArrayList<Object> implements Tag {
	public static ListTag of(Object... values) {
		ListTag t = new ListTag();
		for (Object v : values) t.add(v);
		return t;
	}

	public double getDouble(int i) { return ((Number) get(i)).doubleValue(); }
	public float getFloat(int i) { return ((Number) get(i)).floatValue(); }
	public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }

	@Override public ListTag copy() {
		ListTag t = new ListTag();
		for (Object v : this) t.add(v instanceof Tag tag ? tag.copy() : v instanceof int[] a ? a.clone() : v);
		return t;
	}

	@Override public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < size(); i++) sb.append(i > 0 ? "," : "").append(Tag.write(get(i)));
		return sb.append(']').toString();
	}
}
