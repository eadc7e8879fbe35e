// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

/** The context of the mod being loaded (the stand-in game sets it while it constructs the mod). */
public class ModLoadingContext {
	private static ModLoadingContext current;
	private final String modId;
	private final List<ModConfig> configs = new ArrayList<>();

	public ModLoadingContext(String modId) { this.modId = modId; }

	public static ModLoadingContext get() { return current; }
	public static void set(ModLoadingContext c) { current = c; }

	public List<ModConfig> getConfigs() { return configs; }

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		registerConfig(type, spec, modId + "-" + type.extension() + ".toml");
	}
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.add(new ModConfig(type, spec, modId, fileName));
	}
}
