// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	private AttributeSupplier(Map<Attribute, Double> values) { this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }

	public Map<Attribute, Double> values() { return values; }

	@Override public String toString() {
		StringBuilder sb = new StringBuilder();
		values.forEach((a, v) -> sb.append(sb.length() > 0 ? ", " : "").append(a).append('=').append(v));
		return sb.toString();
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder m_22268_(Attribute a, double v) { values.put(a, v); return this; }
		public Builder add(Attribute a) { return m_22268_(a, a.getDefaultValue()); }
		/**
		 * Unlike the game's builder, which throws if values are added after it has been built,
		 * this stub's builder keeps accepting them.
		 */
		public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
	}
}
