// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor);
}
