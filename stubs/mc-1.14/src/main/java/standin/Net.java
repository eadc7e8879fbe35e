// Stand-in game for part 002 (Minecraft 1.14.4 and Forge); not the real game.
package standin;

import net.minecraft.entity.player.*;

import java.util.ArrayList;
import java.util.List;

/** The one connection of the stand-in game: its server-side player and a log of the messages carried. */
public class Net {
	public static ServerPlayerEntity serverPlayer;
	private static final List<String> LOG = new ArrayList<>();

	public static void log(String line) { LOG.add(line); }

	public static List<String> drain() {
		List<String> out = new ArrayList<>(LOG);
		LOG.clear();
		return out;
	}
}
