// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.util;

import net.minecraftforge.registries.*;

public class SoundEvents {
	public static final SoundEvent field_187570_aq = reg("entity.creeper.hurt");
	public static final SoundEvent field_187568_ap = reg("entity.creeper.death");
	public static final SoundEvent field_187572_ar = reg("entity.creeper.primed");
	public static final SoundEvent field_187649_bu = reg("item.flintandsteel.use");
	public static final SoundEvent field_187899_gZ = reg("entity.zombie.ambient");
	public static final SoundEvent field_187934_hh = reg("entity.zombie.hurt");
	public static final SoundEvent field_187930_hd = reg("entity.zombie.death");
	public static final SoundEvent field_187939_hm = reg("entity.zombie.step");
	public static final SoundEvent field_187854_fc = reg("entity.skeleton.ambient");
	public static final SoundEvent field_187864_fh = reg("entity.skeleton.hurt");
	public static final SoundEvent field_187856_fd = reg("entity.skeleton.death");
	public static final SoundEvent field_187868_fj = reg("entity.skeleton.step");
	public static final SoundEvent field_187866_fi = reg("entity.skeleton.shoot");
	public static final SoundEvent field_187817_fK = reg("entity.spider.ambient");
	public static final SoundEvent field_187821_fM = reg("entity.spider.hurt");
	public static final SoundEvent field_187819_fL = reg("entity.spider.death");
	public static final SoundEvent field_187823_fN = reg("entity.spider.step");
	public static final SoundEvent field_187543_bD = reg("entity.generic.hurt");
	public static final SoundEvent field_187661_by = reg("entity.generic.death");
	public static final SoundEvent field_187539_bB = reg("entity.generic.explode");

	private static SoundEvent reg(String name) {
		ResourceLocation id = new ResourceLocation(name);
		SoundEvent e = new SoundEvent(id);
		e.setRegistryName(id);
		ForgeRegistries.SOUND_EVENTS.register(e);
		return e;
	}
}
