// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.world;

import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;

/** Hurts entities within twice the size (more when closer) and, unless NONE, clears blocks within half the size. */
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final Mode mode;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Mode mode) {
		this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size; this.mode = mode;
	}

	public LivingEntity func_94613_c() { return exploder instanceof LivingEntity ? (LivingEntity) exploder : null; }

	public void func_77278_a() {
		double reach = size * 2.0D;
		for (Entity e : world.func_217357_a(Entity.class, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			if (e == exploder) continue;
			double d = Math.sqrt(e.func_70092_e(x, y, z)) / reach;
			if (d > 1.0D) continue;
			// There is no exposure factor, so walls give no cover, unlike the real explosion,
			// which scales the impact by how much of the entity the blast reaches.
			double impact = 1.0D - d;
			e.func_70097_a(DamageSource.func_94539_a(this), (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
			Vec3d push = new Vec3d(e.field_70165_t - x, e.field_70163_u - y, e.field_70161_v - z).func_72432_b().func_186678_a(impact);
			e.func_213317_d(e.func_213322_ci().func_178787_e(push));
		}
		if (mode == Mode.NONE) return;
		// BREAK and DESTROY act alike here: they clear the sphere whatever the block's resistance
		// and drop nothing.
		int r = (int) Math.ceil(size / 2.0F);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos p = new BlockPos(x + dx, y + dy, z + dz);
					if (dx * dx + dy * dy + dz * dz <= size * size / 4.0F && p.func_177956_o() > 0) world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
				}
	}

	public enum Mode { NONE, BREAK, DESTROY }
}
