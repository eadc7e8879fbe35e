/*
 * Contract for a swell state, flash intensity and powered flag.
 */
package com.ixdetor.lostworld.entities.baseEntities;

public interface IEntitySwell {

	int getCreeperState();

	void setCreeperState(int state);

	float getCreeperFlashIntensity(float partialTicks);

	boolean getPowered();
}
