// Stand-in game for part 002 (Minecraft 1.14.4 and Forge); not the real game.
package standin;

import java.util.ArrayList;
import java.util.List;

/** What a render pass did: textures bound, matrix changes, boxes drawn. Nothing is drawn for real. */
public class RenderLog {
	private static final List<String> LINES = new ArrayList<>();

	public static void add(String line) { LINES.add(line); }

	public static List<String> drain() {
		List<String> out = new ArrayList<>(LINES);
		LINES.clear();
		return out;
	}
}
