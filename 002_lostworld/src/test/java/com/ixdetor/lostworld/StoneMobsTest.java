/*
 * Checks the stone mobs in one shared Game: the config switches and the file behind them, biome
 * spawns, conversion of killed vanilla mobs, damage rules, removal by switch or dimension, goal
 * sets, combat and the creeper fuse, and the stone arrow. reset() kills every other entity,
 * restores the player's position, health, attribute, effects and hands, turns every spawn switch
 * back on and reseeds, so each test can assume the default world. at() places a mob at a block
 * centre, and all(), drops() and air() read back the server world.
 */
package com.ixdetor.lostworld;

import com.ixdetor.gnrsharedlib.entities.ai.GnRLeapAtTargetGoal;
import com.ixdetor.lostworld.entities.*;
import com.ixdetor.lostworld.entities.ai.StoneEntitySwellGoal;
import com.ixdetor.lostworld.entities.baseEntities.StoneBaseEntity;
import com.ixdetor.lostworld.entities.baseEntities.StoneBaseEntity.eSpecialType;
import com.ixdetor.lostworld.entities.projectiles.StoneArrowEntity;
import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.init.ModEntities;
import net.minecraft.block.Blocks;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

import java.nio.file.*;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** Stone mobs, their conversion, spawns and switches, and the stone arrow, in the stand-in game. */
class StoneMobsTest {
	/**
	 * S is a key prefix: S + "Zombie" + " Spawn" gives "Entities.Stone mobs.Enabled Zombie Spawn".
	 * KINDS is in the order of the vanilla mob ids that are lowercased in the tests.
	 */
	static final String S = "Entities.Stone mobs.Enabled ", MINI = "Entities.Spider mobs.Enable spiders";
	static final String[] KINDS = {"Zombie", "Skeleton", "Creeper", "Spider"};
	/**
	 * Static so that the config file written at start can be read by file() in every test.
	 */
	@TempDir static Path dir;
	static Game game;
	static ServerPlayerEntity player;

	@BeforeAll
	static void start() throws Exception {
		game = new Game(dir);
		game.start();
		player = game.player();
	}

	@BeforeEach
	void reset() {
		all(Entity.class).forEach(e -> { if (e != player) e.func_70106_y(); });
		game.serverWorld().changedBlocks().clear();
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		player.func_213293_j(0, 0, 0);
		player.func_70606_j(20.0F);
		player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.0D);
		player.field_70729_aU = false;
		player.func_70651_bq().clear();
		for (Hand h : Hand.values()) player.func_184611_a(h, ItemStack.field_190927_a);
		for (String t : KINDS) game.config(S + t + " Spawn", "true");
		game.config(MINI, "true");
		game.serverWorld().played.clear();
		game.seed(1L);
		// The tick applies the removals and config changes before the test begins.
		game.tick(1);
	}

	/**
	 * Adds 0.5 so that integer arguments land on a block centre. An id without a colon gets the
	 * "lostworld:" namespace. The cast is unchecked, so a wrong target type fails only where it is
	 * used.
	 */
	static <T extends Entity> T at(String id, double x, double y, double z) {
		return (T) game.summon(id.contains(":") ? id : "lostworld:" + id, x + 0.5D, y, z + 0.5D);
	}

	static <T> List<T> all(Class<T> c) {
		return game.serverWorld().getAllEntities().stream().filter(c::isInstance).map(c::cast).collect(Collectors.toList());
	}

	static boolean air(int x, int y, int z) { return game.serverWorld().func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150350_a; }

	static long drops() { return all(ItemEntity.class).size(); }

	static String file() throws Exception { return Files.readString(dir.resolve("config/lostworld-server.toml")); }

	@Test
	void configFileHasTheDefaultsAndConfigChangesWhatTheCodeReads() throws Exception {
		for (String t : KINDS) assertTrue(file().contains("\"Enabled " + t + " Spawn\" = true"));
		game.config(S + "Skeleton Spawn", "false");
		assertFalse(ConfigHandler.CFG_STONE_SKELETON_ENABLED.get());
		assertTrue(ConfigHandler.CFG_STONE_ZOMBIE_ENABLED.get() && ConfigHandler.CFG_STONE_CREEPER_ENABLED.get() && ConfigHandler.CFG_STONE_SPIDER_ENABLED.get());
	}

	@Test
	void everyBiomeSpawnsStoneZombies() {
		// Each biome must hold exactly one stone zombie monster spawn entry, with the three fields
		// 8, 1 and 2 in that order.
		for (Biome b : ForgeRegistries.BIOMES) assertEquals(List.of("8 1 2"), b.func_76747_a(EntityClassification.MONSTER).stream()
				.filter(e -> e.field_200702_b == ModEntities.STONE_ZOMBIE_ENTITY).map(e -> e.field_76292_a + " " + e.field_76301_c + " " + e.field_76299_d).collect(Collectors.toList()));
	}

	@Test
	void mobsKilledByAStoneMobComeBackAsStoneMobsOfTheirKind() {
		Entity killer = at("stone_skeleton_entity", 30, 64, 30);
		for (int i = 0; i < 4; i++) {
			Entity victim = at("minecraft:" + KINDS[i].toLowerCase(), 20, 64, -20 + 10 * i);
			// Each vanilla victim dies at once, but the only stone mob is still the killer and
			// there are no drops. The stone replacement appears within the next 3 ticks, at the
			// victim's block with level event 1026.
			assertTrue(game.hurt(victim, 100.0F, killer, false));
			assertTrue(victim.field_70128_L);
		}
		assertEquals(1, all(StoneBaseEntity.class).size());
		assertEquals(0, drops());
		game.tick(3);
		for (int i = 0; i < 4; i++) {
			int z = -20 + 10 * i;
			StoneBaseEntity s = all(StoneBaseEntity.class).stream().filter(e -> e.func_70092_e(20.5D, 64.0D, z + 0.5D) < 1).findFirst().orElseThrow();
			assertEquals("lostworld:stone_" + KINDS[i].toLowerCase() + "_entity", s.func_200600_R().getRegistryName().toString());
			assertEquals("STONE_" + KINDS[i].toUpperCase(), s.getEntitySpecial().name());
			assertTrue(game.serverWorld().played.contains("level event 1026 at 20 64 " + z));
		}
	}

	@Test
	void conversionNeedsAStoneKillerAndTheSwitchAndAMobNotConvertedKeepsItsDrops() {
		Entity stone = at("stone_skeleton_entity", 30, 64, 30), plain = at("minecraft:skeleton", 30, 64, -30);
		// Worked case: with the zombie switch off, a zombie killed by a stone mob is not converted
		// and drops items at z 20. The skeleton at z 25 is converted. The zombie killed by a
		// vanilla skeleton drops items at z 30. That leaves 2 stone mobs: the killer and the
		// converted skeleton.
		game.config(S + "Zombie Spawn", "false");
		game.hurt(at("minecraft:zombie", -20, 64, 20), 100.0F, stone, false);
		game.hurt(at("minecraft:skeleton", -20, 64, 25), 100.0F, stone, false);
		game.hurt(at("minecraft:zombie", -20, 64, 30), 100.0F, plain, false);
		game.tick(3);
		assertEquals(2, all(StoneBaseEntity.class).size());
		assertEquals(1, all(StoneSkeletonEntity.class).stream().filter(s -> s.func_70068_e(stone) > 1).count());
		assertEquals(List.of(20, 30), all(ItemEntity.class).stream().map(i -> (int) i.field_70161_v).sorted().collect(Collectors.toList()));
	}

	@Test
	void creepersDropStoneMobsAsTargets() {
		MobEntity creeper = at("minecraft:creeper", -60, 64, 60), other = at("minecraft:creeper", -60, 64, -60);
		game.tick(2);
		// A creeper hit by a stone zombie ends up with no target, while one hit by a vanilla
		// zombie keeps that zombie as its target.
		game.hurt(creeper, 1.0F, at("stone_zombie_entity", -64, 64, 60), false);
		MobEntity zombie = at("minecraft:zombie", -64, 64, -60);
		game.hurt(other, 1.0F, zombie, false);
		game.tick(2);
		assertNull(creeper.func_70638_az());
		assertSame(zombie, other.func_70638_az());
	}

	@Test
	void stoneMobsTakeOnlyVoidWallExplosionPickaxeAndStoneArrowDamage() {
		LivingEntity z = at("stone_zombie_entity", 0, 64, 4);
		// Plain damage, a zombie attacker and a bare-handed player are all refused. Explosion
		// damage and a player holding an iron pickaxe get through. field_70172_ad is zeroed so
		// that the previous hit's cooldown does not block the next one.
		assertFalse(game.hurt(z, 2.0F, null, false));
		assertFalse(game.hurt(z, 2.0F, at("minecraft:zombie", 40, 64, 40), false));
		assertFalse(game.hurt(z, 2.0F, player, false));
		assertTrue(game.hurt(z, 2.0F, null, true));
		game.give("minecraft:iron_pickaxe", 1);
		z.field_70172_ad = 0;
		assertTrue(game.hurt(z, 2.0F, player, false));
		game.give("minecraft:bow", 1);
		game.give("minecraft:arrow", 5, Hand.OFF_HAND);
		z.field_70172_ad = 0;
		float h = z.func_110143_aJ();
		// A bow with plain arrows leaves the health unchanged, while stone arrows in the off hand
		// lower it.
		game.use(new BlockPos(0, 64, 7), Direction.NORTH);
		game.tick(3);
		assertEquals(h, z.func_110143_aJ());
		game.give("lostworld:item_stone_arrow", 5, Hand.OFF_HAND);
		game.use(new BlockPos(0, 64, 7), Direction.NORTH);
		game.tick(3);
		assertTrue(z.func_110143_aJ() < h);
		// The spider at y -70 takes void damage. The creeper gets stone placed at its head height
		// and takes in-wall damage within 2 ticks.
		LivingEntity fall = at("stone_spider_entity", 50, -70, 50), wall = at("stone_creeper_entity", 50, 64, -50);
		game.setblock(new BlockPos(50, 65, -50), "minecraft:stone");
		game.tick(2);
		assertTrue(fall.func_110143_aJ() < fall.func_110138_aP());
		assertTrue(wall.func_110143_aJ() < wall.func_110138_aP());
	}

	@Test
	void eachStoneMobGoesInTheEndOrWhileItsOwnSwitchIsOff() {
		for (int i = 0; i < 4; i++) {
			String id = "stone_" + KINDS[i].toLowerCase() + "_entity";
			// For each kind, turning its switch off removes the overworld copy and the End copy,
			// but not a mob of the next kind or a mini spider. The switch is turned back on before
			// the next kind.
			Entity off = at(id, 60, 64, 10 * i), end = at(id, -60, 64, 10 * i), other = at("stone_" + KINDS[(i + 1) % 4].toLowerCase() + "_entity", 60, 64, 100 + 10 * i);
			Entity mini = at("spider_mini_entity", 90, 64, 10 * i);
			end.field_71093_bK = DimensionType.field_223229_c_;
			game.config(S + KINDS[i] + " Spawn", "false");
			game.tick(1);
			assertTrue(off.field_70128_L && end.field_70128_L, id);
			assertFalse(other.field_70128_L || mini.field_70128_L, id);
			game.config(S + KINDS[i] + " Spawn", "true");
		}
		Entity mini = at("spider_mini_entity", 90, 64, 90);
		game.config(MINI, "false");
		game.tick(1);
		assertTrue(mini.field_70128_L);
	}

	@Test
	void setEntitySpecialReplacesTheGoalsAndTheTypeSurvivesAReload() {
		// Reloads before checking, so the default COMMON_STONE_ZOMBIE type and its AvoidEntityGoal
		// come from a loaded entity.
		StoneBaseEntity z = (StoneBaseEntity) game.reload(at("stone_zombie_entity", 0, 64, -70));
		assertEquals(eSpecialType.COMMON_STONE_ZOMBIE, z.getEntitySpecial());
		assertTrue(z.goalSelectorField.stream().anyMatch(g -> g.func_220775_k() instanceof AvoidEntityGoal));
		z.setEntitySpecial(eSpecialType.STONE_ZOMBIE);
		// After the switch to STONE_ZOMBIE the goal count is recorded. A reload must rebuild the
		// same number, with exactly one leap goal and no duplicates.
		int n = z.goalSelectorField.size();
		assertTrue(z.goalSelectorField.stream().noneMatch(g -> g.func_220775_k() instanceof AvoidEntityGoal));
		StoneBaseEntity back = (StoneBaseEntity) game.reload(z);
		assertEquals(eSpecialType.STONE_ZOMBIE, back.getEntitySpecial());
		assertEquals(n, back.goalSelectorField.size());
		assertEquals(1, back.goalSelectorField.stream().filter(g -> g.func_220775_k() instanceof GnRLeapAtTargetGoal).count());
	}

	@Test
	void stoneZombieHitsSlowAndPushThePlayerAndLeap() {
		StoneBaseEntity z = at("stone_zombie_entity", 0, 64, 6);
		z.setEntitySpecial(eSpecialType.STONE_ZOMBIE);
		// The player's attribute is set to 1.0 so that the zombie's hit can still move the player.
		player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		double push = -1.0D;
		boolean leapt = false;
		// Runs up to 300 ticks until both a hit and a leap are seen. After the hit the player is
		// moved 3.5 blocks away whenever the squared distance drops below 2, which gives the leap
		// goal room to fire.
		for (int i = 0; i < 300 && (push < 0 || !leapt); i++) {
			game.tick(1);
			leapt |= running(z, GnRLeapAtTargetGoal.class) && z.func_213322_ci().field_72448_b > 0.3D;
			if (push >= 0 && player.func_70068_e(z) < 2.0D) player.func_70107_b(z.field_70165_t, 64.0D, z.field_70161_v - 3.5D);
			if (push < 0 && player.func_110143_aJ() < 20.0F) {
				// Records the player's horizontal speed on the first hit, which must be 0.3 within
				// 0.02, and checks that both effects were applied.
				push = Math.hypot(player.func_213322_ci().field_72450_a, player.func_213322_ci().field_72449_c);
				assertTrue(player.func_70644_a(Effects.field_76431_k) && player.func_70644_a(Effects.field_76421_d));
			}
		}
		assertEquals(0.3D, push, 0.02D);
		assertTrue(leapt);
	}

	@Test
	void commonStoneZombiesForgetThePlayerWhoHitsThem() {
		game.give("minecraft:iron_pickaxe", 1);
		StoneBaseEntity common = at("stone_zombie_entity", 0, 64, 10), special = at("stone_zombie_entity", 0, 64, -10);
		special.setEntitySpecial(eSpecialType.STONE_ZOMBIE);
		game.hurt(common, 1.0F, player, false);
		game.hurt(special, 1.0F, player, false);
		// The common zombie clears its attacker and target after a pickaxe hit, while the
		// STONE_ZOMBIE type keeps the player as its attacker.
		assertNull(common.func_70643_av());
		assertNull(common.field_70717_bb);
		assertSame(player, special.func_70643_av());
	}

	@Test
	void stoneZombiesDropBlocksAsStoneTypeKilledByPickaxeOrExplosion() {
		String id = "stone_zombie_entity";
		StoneBaseEntity boom = at(id, 70, 64, 0), pick = at(id, 70, 64, 10), common = at(id, 70, 64, 20), wall = at(id, 70, 64, 30);
		for (StoneBaseEntity z : List.of(boom, pick, wall)) z.setEntitySpecial(eSpecialType.STONE_ZOMBIE);
		// Explosion and pickaxe kills of STONE_ZOMBIE types drop items. A pickaxe kill of the
		// common type, and a STONE_ZOMBIE type finished by suffocation after 39.5 damage, add no
		// drops.
		game.hurt(boom, 100.0F, null, true);
		long n = drops();
		assertTrue(n > 0);
		game.give("minecraft:iron_pickaxe", 1);
		game.hurt(pick, 100.0F, player, false);
		assertTrue(drops() > n);
		n = drops();
		game.hurt(common, 100.0F, player, false);
		game.hurt(wall, 39.5F, player, false);
		game.tick(11);
		game.setblock(new BlockPos(wall).func_177984_a(), "minecraft:stone");
		game.tick(2);
		assertTrue(common.func_110143_aJ() <= 0 && wall.func_110143_aJ() <= 0);
		assertEquals(n, drops());
	}

	/**
	 * Checks the running goals of the goal selector for an instance of the given class, ignoring
	 * goals that are only registered.
	 */
	static boolean running(MobEntity m, Class<?> goal) { return m.field_70714_bg.getRunningGoals().stream().anyMatch(g -> goal.isInstance(g.func_220775_k())); }

	@Test
	void stoneSkeletonShootsStoneArrowsWithABowAndMeleesWithout() {
		// Spawns with a bow, fires a stone arrow within 100 ticks, and falls back to the melee
		// goal once its main hand is emptied.
		StoneSkeletonEntity s = at("stone_skeleton_entity", 0, 64, -10);
		assertEquals(Items.field_151031_f, s.func_184614_ca().func_77973_b());
		for (int i = 0; i < 100 && all(StoneArrowEntity.class).isEmpty(); i++) game.tick(1);
		assertFalse(all(StoneArrowEntity.class).isEmpty());
		assertTrue(running(s, RangedBowAttackGoal.class));
		s.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
		game.tick(1);
		assertTrue(running(s, MeleeAttackGoal.class) && !running(s, RangedBowAttackGoal.class));
	}

	@Test
	void stoneSpiderClimbsWallsAndIsNotSlowedByCobwebs() {
		for (int z = -12; z < -3; z++) for (int x = -1; x <= 1; x++) game.setblock(new BlockPos(x, 64, z), "minecraft:cobweb");
		for (int y = 64; y < 67; y++) for (int x = -2; x <= 2; x++) game.setblock(new BlockPos(x, y, 12), "minecraft:stone");
		// Cobwebs fill x -1 to 1 for z -12 to -4, and a three-high stone wall stands at z 12.
		// After pickaxe hits, one spider must climb above y 65.5 within 40 ticks and the other
		// must cross the webs past z -3.
		StoneSpiderEntity climber = at("stone_spider_entity", 0, 64, 14), webbed = at("stone_spider_entity", 0, 64, -13);
		game.give("minecraft:iron_pickaxe", 1);
		game.tick(2);
		game.hurt(climber, 1.0F, player, false);
		game.hurt(webbed, 1.0F, player, false);
		boolean climbed = false;
		for (int i = 0; i < 40; i++) {
			game.tick(1);
			climbed |= climber.func_70617_f_() && climber.field_70163_u > 65.5D;
		}
		assertTrue(climbed);
		assertTrue(webbed.field_70161_v > -3.0D);
	}

	@Test
	void stoneCreeperSwellsWithinThreeBlocksOfItsTarget() {
		StoneCreeperEntity c = at("stone_creeper_entity", 0, 64, 2);
		// A negative state means not swelling. Standing 1.5 blocks from the player, the creeper
		// must start swelling within 60 ticks.
		for (int i = 0; i < 60 && c.getCreeperState() < 0; i++) game.tick(1);
		assertTrue(running(c, StoneEntitySwellGoal.class) && c.getCreeperState() > 0);
		c.func_70106_y();
	}

	@Test
	void litCreepersBlowAfter30TicksAndPoweredOnesKeepItOnReloadAndBlowWider() {
		game.give("minecraft:flint_and_steel", 1);
		StoneCreeperEntity plain = at("stone_creeper_entity", 100, 64, 0), charged = at("stone_creeper_entity", 100, 64, 50);
		while (plain.getPowered()) plain = at("stone_creeper_entity", 100, 64, 0);
		at("minecraft:lightning_bolt", 100, 64, 50);
		game.tick(1);
		game.interact(plain);
		game.interact(charged);
		// Both ignitions used up 2 points of flint-and-steel durability. The charged creeper keeps
		// its powered and ignited flags through the reload.
		assertEquals(2, player.func_184614_ca().func_77952_i());
		charged = (StoneCreeperEntity) game.reload(charged);
		assertTrue(charged.getPowered() && charged.hasIgnited());
		// Fuse worked out: both creepers survive 29 ticks after ignition and are gone after 31.
		// The plain blast clears y 61 but not y 60 under its spot, while the charged blast also
		// clears y 60.
		game.tick(29);
		assertFalse(plain.field_70128_L || charged.field_70128_L);
		game.tick(2);
		assertTrue(plain.field_70128_L && charged.field_70128_L);
		assertTrue(air(100, 61, 0) && !air(100, 60, 0));
		assertTrue(air(100, 60, 50));
	}

	@Test
	void fallingShortensAStoneCreepersFuse() {
		game.give("minecraft:flint_and_steel", 1);
		StoneCreeperEntity c = at("stone_creeper_entity", -100, 80, 0);
		while (!c.field_70122_E) game.tick(1);
		game.interact(c);
		game.tick(8);
		assertTrue(c.field_70128_L);
	}

	@Test
	void stoneArrowsFromABowDealFourAreGotBackUnlessInfinite() {
		game.give("lostworld:item_stone_arrow", 3, Hand.OFF_HAND);
		game.give("minecraft:bow", 1);
		game.use(new BlockPos(0, 63, 0), Direction.UP);
		StoneArrowEntity a = all(StoneArrowEntity.class).get(0);
		// The damage is 4, and one of the 3 off-hand arrows is used. The arrow is picked up again
		// within 3 ticks, so the count returns to 3.
		assertEquals(4.0D, a.func_70242_d());
		assertEquals(2, player.func_184592_cb().func_190916_E());
		game.tick(3);
		assertTrue(a.field_70128_L);
		assertEquals(3, player.func_184592_cb().func_190916_E());
		// The infinity bow shoots without using an arrow, and its arrow stays in the world rather
		// than being picked up.
		game.give("minecraft:bow", 1, Hand.MAIN_HAND, "minecraft:infinity");
		game.use(new BlockPos(0, 63, 0), Direction.UP);
		game.tick(3);
		assertEquals(3, player.func_184592_cb().func_190916_E());
		assertEquals(1, all(StoneArrowEntity.class).size());
	}
}
