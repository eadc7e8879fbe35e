// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.entity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

/** On a block face, spawns its entity there (server side), set up with the SPAWN_EGG reason. */
public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (world.field_72995_K) return ActionResultType.SUCCESS;
		BlockPos clicked = context.func_195995_a();
		// Unlike the game, a clicked mob spawner is not set to this egg's entity type.
		BlockPos pos = world.func_180495_p(clicked).getCollisionBox() == null ? clicked : clicked.func_177972_a(context.func_196000_l());
		Entity e = type.func_200721_a(world);
		if (e == null) return ActionResultType.FAIL;
		// Unlike the game's spawn, the stack's custom name and entity data are not applied.
		e.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, MathHelper.func_76142_g(world.func_201674_k().nextFloat() * 360.0F), 0.0F);
		if (e instanceof MobEntity) {
			MobEntity mob = (MobEntity) e;
			mob.field_70759_as = mob.field_70177_z;
			mob.field_70761_aq = mob.field_70177_z;
			mob.func_213386_a(world, world.func_175649_E(pos), SpawnReason.SPAWN_EGG, null, null);
		}
		if (world.func_217376_c(e) && (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d)) context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
