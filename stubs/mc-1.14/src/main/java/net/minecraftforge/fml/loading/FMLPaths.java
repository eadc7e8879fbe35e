// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR, CONFIGDIR;

	private static Path gameDir = Paths.get("run");

	public static void setup(Path dir) { gameDir = dir.toAbsolutePath(); }

	public Path get() { return this == GAMEDIR ? gameDir : gameDir.resolve("config"); }
}
