// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;

public class ModConfig {
	private final Type type;
	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
		this.type = type; this.spec = spec; this.fileName = fileName;
	}

	public Type getType() { return type; }
	public ForgeConfigSpec getSpec() { return spec; }
	public String getFileName() { return fileName; }

	public void setConfigData(CommentedConfig data) { spec.setConfig(data); }

	public enum Type { COMMON, CLIENT, SERVER }

	/**
	 * Forge's config events carry their ModConfig (getConfig); these events carry none.
	 */
	public static class ModConfigEvent extends Event { }
	public static class Loading extends ModConfigEvent { }
	public static class ConfigReloading extends ModConfigEvent { }
}
