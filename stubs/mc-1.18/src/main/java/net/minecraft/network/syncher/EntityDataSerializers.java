// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/** SRG-named constants are the ones the mod uses; plain-named ones serve the stand-in's own classes. */
public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<Pose> POSE = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<Optional<UUID>> OPTIONAL_UUID = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<ItemStack> ITEM_STACK = new EntityDataSerializer<>() {
		@Override public ItemStack copy(ItemStack v) { return v.m_41777_(); }
	};
}
