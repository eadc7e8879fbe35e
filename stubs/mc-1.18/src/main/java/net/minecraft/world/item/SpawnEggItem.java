// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int background, int highlight, Properties p) { super(p); this.type = type; }

	public EntityType<?> m_43228_(CompoundTag tag) { return type; }

	/** Spawns the entity on the clicked face (server side) and uses up one egg. */
	@Override public InteractionResult m_6225_(UseOnContext ctx) {
		if (!(ctx.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
		BlockPos pos = ctx.m_8083_().relative(ctx.m_43719_());
		Entity e = m_43228_(ctx.m_43722_().getTag()).spawn(level, pos, MobSpawnType.SPAWN_EGG);
		if (e != null) ctx.m_43722_().m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
