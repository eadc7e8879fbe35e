// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

public class Model {
	public final List<RendererModel> field_78092_r = new ArrayList<>();
	public int field_78090_t = 64;
	public int field_78089_u = 32;
}
