// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml;

import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

import java.util.ArrayList;
import java.util.List;

/** The mod being loaded; the stand-in loads one mod. */
public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String modId = "minecraft";
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() { return INSTANCE; }

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml"));
	}

	public void setModId(String modId) { this.modId = modId; }
	public List<ModConfig> getConfigs() { return configs; }
}
