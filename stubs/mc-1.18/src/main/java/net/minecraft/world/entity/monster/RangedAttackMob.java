// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;

public interface RangedAttackMob {
	void m_6504_(LivingEntity target, float velocity);
}
