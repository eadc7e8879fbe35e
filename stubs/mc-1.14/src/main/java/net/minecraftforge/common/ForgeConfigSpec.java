// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Values with paths, defaults and checks, read and written through a night-config config. */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private final Map<List<String>, String> sectionComments;
	private CommentedConfig childConfig;

	private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
		this.values = values;
		this.sectionComments = sectionComments;
		values.forEach(v -> v.spec = this);
	}

	/** Binds the config; missing or wrong values are set to their defaults, and a file config is then saved. */
	public void setConfig(CommentedConfig config) {
		childConfig = config;
		boolean changed = false;
		for (ConfigValue<?> v : values) {
			// A missing, wrong-typed or out-of-range value is replaced by the default here; Forge
			// instead clamps out-of-range numbers to the nearest bound, and also removes keys the
			// spec does not define, which this stub keeps.
			if (!v.test(config.get(v.path))) {
				config.set(v.path, v.defaultValue);
				changed = true;
			}
			if (v.comment != null && config.getComment(v.path) == null) config.setComment(v.path, v.comment);
		}
		sectionComments.forEach((path, comment) -> {
			if (config.contains(path) && config.getComment(path) == null) config.setComment(path, comment);
		});
		if (config instanceof FileConfig && changed) ((FileConfig) config).save();
	}

	public void save() {
		if (childConfig instanceof FileConfig) ((FileConfig) childConfig).save();
	}

	/** The values in definition order. */
	public List<ConfigValue<?>> getValueList() { return Collections.unmodifiableList(values); }

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
		private String comment;

		public Builder comment(String comment) { this.comment = comment; return this; }

		public Builder push(String name) {
			currentPath.add(name);
			if (comment != null) sectionComments.put(new ArrayList<>(currentPath), comment);
			comment = null;
			return this;
		}

		public Builder pop() { return pop(1); }

		public Builder pop(int count) {
			if (count > currentPath.size()) throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
			for (int i = 0; i < count; i++) currentPath.remove(currentPath.size() - 1);
			return this;
		}

		private <V, T extends ConfigValue<V>> T add(T value) {
			values.add(value);
			comment = null;
			return value;
		}

		private List<String> path(String name) {
			List<String> p = new ArrayList<>(currentPath);
			p.add(name);
			return p;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(path(name), defaultValue, comment));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(path(name), defaultValue, comment, o -> o instanceof Number && ((Number) o).doubleValue() >= min && ((Number) o).doubleValue() <= max));
		}

		public ForgeConfigSpec build() {
			if (!currentPath.isEmpty()) throw new IllegalStateException("Config builder still inside " + currentPath + " at build");
			return new ForgeConfigSpec(new ArrayList<>(values), new LinkedHashMap<>(sectionComments));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private final Predicate<Object> check;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> check) {
			this.path = path; this.defaultValue = defaultValue; this.comment = comment; this.check = check;
		}

		boolean test(Object value) { return value != null && check.test(value); }

		public List<String> getPath() { return path; }
		public T getDefault() { return defaultValue; }

		/** The stored value, or the default while no config is bound. */
		public T get() {
			if (spec == null) throw new IllegalStateException("Cannot get config value before spec is built");
			if (spec.childConfig == null) return defaultValue;
			Object raw = spec.childConfig.get(path);
			return raw == null ? defaultValue : convert(raw);
		}

		@SuppressWarnings("unchecked")
		protected T convert(Object raw) { return (T) raw; }

		public void set(T value) {
			if (spec == null || spec.childConfig == null) throw new IllegalStateException("Cannot set config value before the config is loaded");
			if (!test(value)) throw new IllegalArgumentException(value + " is not a valid value for " + String.join(".", path));
			spec.childConfig.set(path, value);
		}

		public void save() { spec.save(); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue, String comment) { super(path, defaultValue, comment, o -> o instanceof Boolean); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, double defaultValue, String comment, Predicate<Object> check) { super(path, defaultValue, comment, check); }
		@Override protected Double convert(Object raw) { return ((Number) raw).doubleValue(); }
	}
}
