// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;

public class ModConfig {
	private final Type type;
	private final ForgeConfigSpec spec;
	private final String modId, fileName;
	private CommentedConfig configData;

	public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
		this.type = type; this.spec = spec; this.modId = modId; this.fileName = fileName;
	}

	public Type getType() { return type; }
	public ForgeConfigSpec getSpec() { return spec; }
	public String getModId() { return modId; }
	public String getFileName() { return fileName; }
	public CommentedConfig getConfigData() { return configData; }

	public void setConfigData(CommentedConfig data) {
		configData = data;
		spec.setConfig(data);
	}

	public enum Type { COMMON, CLIENT, SERVER }

	public static class ModConfigEvent extends Event {
		private final ModConfig config;
		ModConfigEvent(ModConfig config) { this.config = config; }
		public ModConfig getConfig() { return config; }
	}

	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) { super(config); }
	}

	public static class ConfigReloading extends ModConfigEvent {
		public ConfigReloading(ModConfig config) { super(config); }
	}
}
