// Stand-in for Minecraft 1.18 client (CubeDeformation); not the real library.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}

	/** extend */
	public CubeDeformation m_171469_(float more) {
		return new CubeDeformation(grow + more);
	}
}
