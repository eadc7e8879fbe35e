// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect("minecraft:slowness");
	public static final MobEffect f_19604_ = new MobEffect("minecraft:nausea");
}
