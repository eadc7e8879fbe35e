// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

/**
 * Hurts and pushes entities within twice the radius, by the game's formula with full exposure (no ray
 * casting). With DESTROY/BREAK it clears the blocks within radius / 1.5 (block resistance is not modelled).
 */
public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x, y, z;
	private final float radius;
	private final BlockInteraction interaction;

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction interaction) {
		this.level = level; this.source = source; this.x = x; this.y = y; this.z = z; this.radius = radius; this.interaction = interaction;
	}

	/**
	 * Everything happens in this one call here; the game splits it, with finalizeExplosion
	 * breaking the blocks and playing the sound.
	 */
	public void explode() {
		level.logEvent(String.format(java.util.Locale.ROOT, "explosion at (%.1f, %.1f, %.1f) power %.1f %s%s", x, y, z, radius, interaction,
				source == null ? "" : " by #" + source.m_142049_()));
		double r2 = radius * 2.0;
		Vec3 center = new Vec3(x, y, z);
		for (Entity e : level.m_45933_(source, new net.minecraft.world.phys.AABB(x - r2 - 1, y - r2 - 1, z - r2 - 1, x + r2 + 1, y + r2 + 1, z + r2 + 1))) {
			double dist = Math.sqrt(e.m_20275_(x, y, z)) / r2;
			if (dist > 1.0) continue;
			Vec3 dir = new Vec3(e.m_20185_() - x, e.getEyeY() - y, e.m_20189_() - z);
			double impact = 1.0 - dist;
			e.m_6469_(DamageSource.explosion(source), (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * r2 + 1.0));
			if (dir.length() > 1.0E-4) e.m_20256_(e.getDeltaMovement().add(dir.normalize().scale(impact)));
		}
		// BREAK and DESTROY act alike here and the cleared blocks drop nothing, where the game can
		// drop their items.
		if (interaction != BlockInteraction.NONE) {
			int r = (int) Math.ceil(radius / 1.5), n = 0;
			level.logBlockChanges = false;
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						BlockPos p = new BlockPos(x + dx, y + dy, z + dz);
						if (new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5).distanceToSqr(center) <= (radius / 1.5) * (radius / 1.5)
								&& !level.m_8055_(p).m_60795_())
							if (level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3)) n++;
					}
			level.logBlockChanges = true;
			level.logEvent(n + " blocks destroyed");
		}
		// Pitch is fixed at 1.0 here, where the game picks a random pitch near 0.7.
		level.m_6263_(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 4.0F, 1.0F);
	}

	public enum BlockInteraction { NONE, BREAK, DESTROY }
}
