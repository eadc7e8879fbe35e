// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.processor.*;

/** A bone of a geo model: pivot, rotation (radians), its cubes and child bones. */
public class GeoBone implements IBone {
	public final String name;
	public final float pivotX, pivotY, pivotZ;
	final float initialRotX, initialRotY, initialRotZ;
	private float rotationX, rotationY, rotationZ;
	public final List<float[]> cubes = new ArrayList<>();
	public final List<GeoBone> childBones = new ArrayList<>();

	public GeoBone(String name, float[] pivot, float[] rotation) {
		this.name = name;
		this.pivotX = pivot[0];
		this.pivotY = pivot[1];
		this.pivotZ = pivot[2];
		this.initialRotX = rotationX = rotation[0];
		this.initialRotY = rotationY = rotation[1];
		this.initialRotZ = rotationZ = rotation[2];
	}

	/** Back to the rotation the model file gives. */
	public void resetRotation() {
		rotationX = initialRotX;
		rotationY = initialRotY;
		rotationZ = initialRotZ;
	}

	public boolean isMoved() {
		return rotationX != initialRotX || rotationY != initialRotY || rotationZ != initialRotZ;
	}

	@Override
	public float getRotationX() {
		return rotationX;
	}

	@Override
	public float getRotationY() {
		return rotationY;
	}

	@Override
	public float getRotationZ() {
		return rotationZ;
	}

	@Override
	public void setRotationX(float value) {
		rotationX = value;
	}

	@Override
	public void setRotationZ(float value) {
		rotationZ = value;
	}
}
