// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.model.provider;

import net.minecraft.resources.*;
import software.bernie.geckolib3.*;
import software.bernie.geckolib3.geo.render.built.*;

public abstract class GeoModelProvider<T> {
	private ResourceLocation loadedLocation;
	private GeoModel loaded;

	/** The model from its geo file; GeckoLib only has the files once GeckoLib.initialize() has run. */
	public GeoModel getModel(ResourceLocation location) {
		if (!GeckoLib.isInitialized())
			throw new IllegalStateException(location + ": Could not find model (GeckoLib.initialize() was never called, so no geo file was loaded).");
		if (!location.equals(loadedLocation)) {
			loaded = GeoModel.load(location);
			loadedLocation = location;
			onModelLoaded(loaded);
		}
		return loaded;
	}

	protected void onModelLoaded(GeoModel model) {
	}

	public abstract ResourceLocation getModelLocation(T object);

	public abstract ResourceLocation getTextureLocation(T object);
}
