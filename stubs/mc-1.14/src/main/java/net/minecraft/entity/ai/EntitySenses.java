// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai;

import net.minecraft.entity.*;

import java.util.HashMap;
import java.util.Map;

/** Line-of-sight checks of one mob, remembered until its next AI tick. */
public class EntitySenses {
	private final MobEntity mob;
	private final Map<Entity, Boolean> seen = new HashMap<>();

	public EntitySenses(MobEntity mob) { this.mob = mob; }

	public void tick() { seen.clear(); }

	public boolean func_75522_a(Entity e) { return seen.computeIfAbsent(e, mob::func_70685_l); }
}
