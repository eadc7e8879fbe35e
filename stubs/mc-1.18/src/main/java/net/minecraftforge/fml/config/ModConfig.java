// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.fml.config;

import java.util.Locale;
import net.minecraftforge.common.*;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER;

		public String extension() { return name().toLowerCase(Locale.ROOT); }
	}

	private final Type type;
	private final ForgeConfigSpec spec;
	private final String fileName;

	/**
	 * modId is dropped here, while Forge's ModConfig keeps it for getModId.
	 */
	public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
		this.type = type; this.spec = spec; this.fileName = fileName;
	}

	public Type getType() { return type; }
	public ForgeConfigSpec getSpec() { return spec; }
	public String getFileName() { return fileName; }
}
