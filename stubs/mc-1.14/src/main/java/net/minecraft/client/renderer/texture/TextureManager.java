// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.*;
import standin.*;

/** Notes each texture bound and whether its file is on the class path. */
public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
		if (texture == null) {
			RenderLog.add("texture none");
			return;
		}
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		boolean found = Thread.currentThread().getContextClassLoader().getResource(path) != null;
		RenderLog.add("texture " + texture + (found ? "" : " (missing file " + path + ")"));
	}
}
