// Part of the stand-in game for Minecraft 1.18 + Forge (the host that loads the mod); not the real game.
package standin;

import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.goat.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

/** The vanilla content of the stand-in: registered under "minecraft:" with the game's attribute values. */
public final class Vanilla {
	/**
	 * These builders set only a size and a category, while the game's own builders also set a
	 * client tracking range and an update interval, and mark some types fire-immune or not saved.
	 */
	public static final EntityType<Cow> COW = entity("cow", EntityType.Builder.of(Cow::new, MobCategory.CREATURE).m_20699_(0.9F, 1.4F));
	public static final EntityType<Zombie> ZOMBIE = entity("zombie", EntityType.Builder.of(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
	public static final EntityType<Skeleton> SKELETON = entity("skeleton", EntityType.Builder.of(Skeleton::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));
	public static final EntityType<Spider> SPIDER = entity("spider", EntityType.Builder.of(Spider::new, MobCategory.MONSTER).m_20699_(1.4F, 0.9F));
	public static final EntityType<Creeper> CREEPER = entity("creeper", EntityType.Builder.of(Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F));
	public static final EntityType<IronGolem> IRON_GOLEM = entity("iron_golem", EntityType.Builder.of(IronGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F));
	public static final EntityType<Wolf> WOLF = entity("wolf", EntityType.Builder.of(Wolf::new, MobCategory.CREATURE).m_20699_(0.6F, 0.85F));
	public static final EntityType<Cat> CAT = entity("cat", EntityType.Builder.of(Cat::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F));
	public static final EntityType<Ocelot> OCELOT = entity("ocelot", EntityType.Builder.of(Ocelot::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F));
	public static final EntityType<Goat> GOAT = entity("goat", EntityType.Builder.of(Goat::new, MobCategory.CREATURE).m_20699_(0.9F, 1.3F));
	public static final EntityType<Arrow> ARROW = entity("arrow", EntityType.Builder.<Arrow>of(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
	public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = entity("area_effect_cloud", EntityType.Builder.<AreaEffectCloud>of(AreaEffectCloud::new, MobCategory.MISC).m_20699_(6.0F, 0.5F));
	public static final EntityType<FireworkRocketEntity> FIREWORK_ROCKET = entity("firework_rocket", EntityType.Builder.<FireworkRocketEntity>of(FireworkRocketEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = entity("lightning_bolt", EntityType.Builder.<LightningBolt>of(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));

	private static ResourceLocation id(String name) { return new ResourceLocation("minecraft", name); }

	public static Block block(String name, Block b) {
		b.setRegistryName(id(name));
		ForgeRegistries.BLOCKS.register(b);
		return b;
	}
	public static <T extends Item> T item(String name, T i) {
		i.setRegistryName(id(name));
		ForgeRegistries.ITEMS.register(i);
		return i;
	}
	public static SoundEvent sound(String name) {
		SoundEvent s = new SoundEvent(id(name));
		s.setRegistryName(id(name));
		ForgeRegistries.SOUND_EVENTS.register(s);
		return s;
	}
	public static SimpleParticleType particle(String name) {
		SimpleParticleType p = new SimpleParticleType(false);
		p.setRegistryName(id(name));
		ForgeRegistries.PARTICLE_TYPES.register(p);
		return p;
	}
	public static <T extends Entity> EntityType<T> entity(String name, EntityType.Builder<T> b) {
		EntityType<T> t = b.m_20712_("minecraft:" + name);
		t.setRegistryName(id(name));
		ForgeRegistries.ENTITIES.register(t);
		return t;
	}

	private static boolean done;

	/** Registers the vanilla blocks, items, sounds, particles and entity types, and the vanilla attributes. */
	public static synchronized void bootstrap() {
		if (done) return;
		done = true;
		Object[] touch = {Blocks.f_50016_, Items.f_41852_, EntityType.f_20532_, SoundEvents.f_11830_, ParticleTypes.f_123792_};
		// Default attributes are put here only for the types listed below, while the real game
		// gives every living entity type its default attribute set.
		attrs(EntityType.f_20532_, LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1));
		AttributeSupplier.Builder cow = Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.2);
		attrs(COW, cow);
		attrs(EntityType.f_20504_, cow);
		attrs(ZOMBIE, Monster.createMonsterAttributes().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3.0));
		attrs(SKELETON, Monster.createMonsterAttributes().m_22268_(Attributes.f_22279_, 0.25));
		attrs(SPIDER, Monster.createMonsterAttributes().m_22268_(Attributes.f_22276_, 16.0).m_22268_(Attributes.f_22279_, 0.3));
		attrs(CREEPER, Monster.createMonsterAttributes().m_22268_(Attributes.f_22279_, 0.25));
		attrs(IRON_GOLEM, Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.25)
				.m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22281_, 15.0));
		attrs(WOLF, Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 2.0));
		attrs(CAT, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 3.0));
		attrs(OCELOT, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 3.0));
		attrs(GOAT, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.2).m_22268_(Attributes.f_22281_, 2.0));
		if (touch.length == 0) throw new AssertionError();
	}

	private static void attrs(EntityType<?> t, AttributeSupplier.Builder b) { DefaultAttributes.put(t, b.m_22265_()); }
}
