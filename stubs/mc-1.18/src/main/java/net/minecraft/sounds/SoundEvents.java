// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.sounds;

import static standin.Vanilla.sound;

public class SoundEvents {
	public static final SoundEvent f_11830_ = sound("entity.cow.ambient");
	public static final SoundEvent f_11831_ = sound("entity.cow.death");
	public static final SoundEvent f_11832_ = sound("entity.cow.hurt");
	public static final SoundEvent f_11834_ = sound("entity.cow.step");
	public static final SoundEvent f_11835_ = sound("entity.creeper.death");
	public static final SoundEvent f_11836_ = sound("entity.creeper.hurt");
	public static final SoundEvent f_11837_ = sound("entity.creeper.primed");
	public static final SoundEvent f_11912_ = sound("entity.generic.eat");
	public static final SoundEvent f_11942_ = sound("item.flintandsteel.use");
	public static final SoundEvent f_12034_ = sound("entity.horse.saddle");
	public static final SoundEvent f_12381_ = sound("entity.skeleton.hurt");
	public static final SoundEvent f_12382_ = sound("entity.skeleton.shoot");
	public static final SoundEvent f_12383_ = sound("entity.skeleton.step");
	public static final SoundEvent f_12423_ = sound("entity.skeleton.ambient");
	public static final SoundEvent f_12424_ = sound("entity.skeleton.death");
	public static final SoundEvent f_12432_ = sound("entity.spider.ambient");
	public static final SoundEvent f_12433_ = sound("entity.spider.death");
	public static final SoundEvent f_12434_ = sound("entity.spider.hurt");
	public static final SoundEvent f_12435_ = sound("entity.spider.step");
	public static final SoundEvent f_12598_ = sound("entity.zombie.ambient");
	public static final SoundEvent f_12603_ = sound("entity.zombie.death");
	public static final SoundEvent f_12608_ = sound("entity.zombie.hurt");
	public static final SoundEvent f_12614_ = sound("entity.zombie.step");
	// The rest are played by the stand-in's own vanilla code (plain names: the mod does not use them).
	public static final SoundEvent GENERIC_HURT = sound("entity.generic.hurt");
	public static final SoundEvent GENERIC_DEATH = sound("entity.generic.death");
	public static final SoundEvent GENERIC_EXPLODE = sound("entity.generic.explode");
	public static final SoundEvent ITEM_PICKUP = sound("entity.item.pickup");
	public static final SoundEvent ITEM_BREAK = sound("entity.item.break");
	public static final SoundEvent ARROW_HIT = sound("entity.arrow.hit");
}
