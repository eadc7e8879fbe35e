// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.*;
import net.minecraft.resources.*;

/** A geo model read from a Bedrock geometry file (.geo.json): its bones by name and the top ones. */
public class GeoModel {
	public final List<GeoBone> topLevelBones = new ArrayList<>();
	public final Map<String, GeoBone> bones = new LinkedHashMap<>();

	/** Reads the file; throws when the classpath has none or it has no geometry. */
	@SuppressWarnings("unchecked")
	public static GeoModel load(ResourceLocation location) {
		// GeckoLib builds models from its cache, filled on resource reload; this stub parses the
		// file on request.
		if (!(ClientResources.readJson(location) instanceof Map<?, ?> json))
			throw new IllegalStateException(location + ": Could not find model.");
		Object geometry = json.get("minecraft:geometry");
		if (geometry == null)
			for (Map.Entry<?, ?> e : json.entrySet())
				if (String.valueOf(e.getKey()).startsWith("geometry."))
					geometry = List.of(e.getValue());
		if (!(geometry instanceof List<?> list) || list.isEmpty())
			throw new IllegalStateException(location + ": no geometry in the model file.");
		GeoModel model = new GeoModel();
		List<Map<String, Object>> raw = (List<Map<String, Object>>) ((Map<String, Object>) list.get(0)).getOrDefault("bones", List.of());
		for (Map<String, Object> b : raw) {
			float[] rotation = floats(b.get("rotation"));
			float rad = (float) Math.PI / 180F;
			GeoBone bone = new GeoBone(String.valueOf(b.get("name")), floats(b.get("pivot")), new float[] {-rotation[0] * rad, -rotation[1] * rad, rotation[2] * rad});
			for (Map<String, Object> cube : (List<Map<String, Object>>) b.getOrDefault("cubes", List.of())) {
				float[] origin = floats(cube.get("origin")), size = floats(cube.get("size"));
				// Each cube keeps only its two corner points here; GeckoLib builds a GeoCube with
				// textured quads and normals.
				bone.cubes.add(new float[] {origin[0], origin[1], origin[2], origin[0] + size[0], origin[1] + size[1], origin[2] + size[2]});
			}
			model.bones.put(bone.name, bone);
		}
		for (Map<String, Object> b : raw) {
			GeoBone bone = model.bones.get(String.valueOf(b.get("name")));
			GeoBone parent = model.bones.get(String.valueOf(b.get("parent")));
			(parent == null ? model.topLevelBones : parent.childBones).add(bone);
		}
		return model;
	}

	private static float[] floats(Object value) {
		float[] out = new float[3];
		if (value instanceof List<?> list)
			for (int i = 0; i < Math.min(3, list.size()); i++)
				out[i] = ((Number) list.get(i)).floatValue();
		return out;
	}
}
