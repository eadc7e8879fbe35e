// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/** A spawn egg whose entity type is looked up when used, so it may be made before the type is registered. */
public class ForgeSpawnEggItem extends SpawnEggItem {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight, Properties props) {
		super(null, background, highlight, props);
		this.typeSupplier = type;
	}

	@Override public EntityType<?> m_43228_(CompoundTag tag) { return typeSupplier.get(); }
}
