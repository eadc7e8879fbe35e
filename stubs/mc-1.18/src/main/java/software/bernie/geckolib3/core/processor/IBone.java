// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.core.processor;

public interface IBone {
	float getRotationX();

	float getRotationY();

	float getRotationZ();

	void setRotationX(float value);

	void setRotationZ(float value);
}
