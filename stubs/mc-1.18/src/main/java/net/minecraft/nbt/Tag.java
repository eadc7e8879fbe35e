// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.nbt;

/** A value that can sit in a CompoundTag; numbers and strings are kept as plain Java values. */
public interface Tag {
	Tag copy();

	static String write(Object v) {
		if (v instanceof String s) return '"' + s.replace("\"", "\\\"") + '"';
		if (v instanceof Byte b) return b + "b";
		if (v instanceof Short s) return s + "s";
		if (v instanceof Long l) return l + "L";
		if (v instanceof Float f) return f + "f";
		if (v instanceof Double d) return d + "d";
		if (v instanceof int[] a) {
			StringBuilder sb = new StringBuilder("[I;");
			for (int i = 0; i < a.length; i++) sb.append(i > 0 ? "," : "").append(a[i]);
			return sb.append(']').toString();
		}
		return String.valueOf(v);
	}

	static int typeId(Object v) {
		if (v instanceof Byte) return 1;
		if (v instanceof Short) return 2;
		if (v instanceof Integer) return 3;
		if (v instanceof Long) return 4;
		if (v instanceof Float) return 5;
		if (v instanceof Double) return 6;
		if (v instanceof String) return 8;
		if (v instanceof ListTag) return 9;
		if (v instanceof CompoundTag) return 10;
		if (v instanceof int[]) return 11;
		return 0;
	}
}
