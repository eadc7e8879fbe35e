// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A config's layout (sections, values, defaults, ranges, comments), backed once loaded by a TOML file
 * (night-config). Values missing from the file or out of range are set back to their defaults.
 */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private final Map<List<String>, String> sectionComments;
	private CommentedFileConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
		this.values = values;
		this.sectionComments = sectionComments;
		for (ConfigValue<?> v : values) v.spec = this;
	}

	public List<ConfigValue<?>> getValues() { return Collections.unmodifiableList(values); }

	/** Reads the file (writing it with defaults if it is new or incomplete) and makes the values readable. */
	public void load(Path file) {
		// Forge itself has no load(Path); its config tracker reads the file and hands the config
		// to the spec.
		try {
			Files.createDirectories(file.getParent());
			boolean exists = Files.exists(file);
			CommentedFileConfig cfg = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build();
			if (exists) cfg.load();
			boolean changed = !exists;
			for (ConfigValue<?> v : values) {
				Object raw = cfg.get(v.path);
				if (raw == null || !v.valid(raw)) { cfg.set(v.path, v.defaultValue); changed = true; }
				cfg.setComment(v.path, v.comment);
			}
			sectionComments.forEach(cfg::setComment);
			if (changed) cfg.save();
			config = cfg;
			values.forEach(v -> v.cached = null);
		} catch (java.io.IOException e) {
			throw new RuntimeException("Failed to load config " + file, e);
		}
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
		private String comment;

		public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
		public Builder push(String path) {
			currentPath.addAll(Arrays.asList(path.split("\\.")));
			if (comment != null) sectionComments.put(List.copyOf(currentPath), comment);
			comment = null;
			return this;
		}
		public Builder pop() { return pop(1); }
		public Builder pop(int n) {
			for (int i = 0; i < n; i++) currentPath.remove(currentPath.size() - 1);
			return this;
		}

		private <T, V extends ConfigValue<T>> V add(String path, V v, String extraComment) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(Arrays.asList(path.split("\\.")));
			v.path = List.copyOf(full);
			v.comment = comment == null ? extraComment : extraComment == null ? comment : comment + "\n" + extraComment;
			comment = null;
			values.add(v);
			return v;
		}

		public BooleanValue define(String path, boolean defaultValue) { return add(path, new BooleanValue(defaultValue), null); }
		public IntValue defineInRange(String path, int def, int min, int max) { return add(path, new IntValue(def, min, max), "Range: " + min + " ~ " + max); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values), new LinkedHashMap<>(sectionComments)); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		ForgeConfigSpec spec;
		List<String> path;
		String comment;
		final T defaultValue;
		private final Predicate<Object> validator;
		T cached;

		ConfigValue(T defaultValue, Predicate<Object> validator) { this.defaultValue = defaultValue; this.validator = validator; }

		boolean valid(Object raw) { return validator.test(raw); }
		protected T convert(Object raw) { @SuppressWarnings("unchecked") T t = (T) raw; return t; }

		public List<String> getPath() { return path; }
		public T getDefault() { return defaultValue; }

		@Override public T get() {
			if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
			if (cached == null) cached = convert(spec.config.get(path));
			return cached;
		}

		/** Sets the value and writes the file. */
		public void set(T value) {
			// Checks the value and saves the file at once, where Forge's set only stores it in the
			// loaded config and leaves writing to save().
			if (!valid(value)) throw new IllegalArgumentException("Invalid value " + value + " for " + String.join(".", path));
			spec.config.set(path, value);
			spec.config.save();
			cached = null;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean def) { super(def, o -> o instanceof Boolean); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int def, int min, int max) { super(def, o -> o instanceof Number n && n.longValue() == n.doubleValue() && n.longValue() >= min && n.longValue() <= max); }
		@Override protected Integer convert(Object raw) { return ((Number) raw).intValue(); }
	}
}
