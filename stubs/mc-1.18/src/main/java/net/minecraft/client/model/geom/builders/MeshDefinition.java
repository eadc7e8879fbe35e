// Stand-in for Minecraft 1.18 client (MeshDefinition); not the real library.
package net.minecraft.client.model.geom.builders;

import java.util.List;

import net.minecraft.client.model.geom.*;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of(), PartPose.f_171404_);

	/** getRoot */
	public PartDefinition m_171576_() {
		return root;
	}
}
