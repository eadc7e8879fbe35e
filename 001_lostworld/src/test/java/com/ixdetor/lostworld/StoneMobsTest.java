/*
 * Drives the lostworld stone mobs, their spawning and the stone arrow through a Game harness that
 * runs one server level with a single player. Each test summons entities at y 64, ticks the world
 * and checks health, targets, effects, drops, NBT or logged level events. One Game is started for
 * the whole class. After every test, clear removes every entity but the player and resets the
 * player's place, motion, health, effects and first 36 slots, so the tests share the world but not
 * each other's leftovers.
 */
package com.ixdetor.lostworld;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.lostworld.entities.*;
import com.ixdetor.lostworld.entities.ai.GnRMeleeJumpAttackGoal;
import com.ixdetor.lostworld.entities.base.LWStoneEntities;
import com.ixdetor.lostworld.entities.projectiles.LWStoneArrowEntity;
import com.ixdetor.lostworld.init.*;
import com.ixdetor.lostworld.items.LWStoneArrowItem;
import com.ixdetor.lostworld.lib.References.eSpecialType;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome.BiomeCategory;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** Spawning, stone mobs and stone arrows, driven through the stand-in game. */
class StoneMobsTest {
  @TempDir static Path dir;
  static Game g;
  /**
   * Text returned by g.start(); the biome test reads the spawn lines in it, since those are
   * produced while the game starts.
   */
  static String start;
  /**
   * The level log is appended here and emptied after each test, so await failures print only the
   * current test's events.
   */
  static final StringBuilder log = new StringBuilder();

  /**
   * The seed is set before start, and the log hook after it, so log never holds start-up messages.
   */
  @BeforeAll static void startGame() { g = new Game(dir); g.seed = 4L; start = g.start(); g.serverLevel().log = s -> log.append(s).append('\n'); }

  @AfterEach void clear() {
    for (Entity e : g.serverLevel().getAllEntities()) if (e != p()) e.m_146870_();
    g.syncClient();
    // Tests place mobs relative to this point: a zombie at 4.5, 0.5 starts 4 blocks from the
    // player.
    p().moveTo(0.5, 64, 0.5, 0, 0);
    p().m_20256_(Vec3.f_82478_);
    p().m_21153_(20F);
    p().m_21220_().clear();
    // Slot 0 must start empty, because the stone arrow test expects its picked-up arrow there.
    for (int i = 0; i < 36; i++) p().m_150109_().items.set(i, ItemStack.f_41583_);
    log.setLength(0);
  }

  static net.minecraft.server.level.ServerPlayer p() { return g.player(); }
  /**
   * The cast is unchecked: a caller asking for the wrong type fails only at its own assignment.
   */
  @SuppressWarnings("unchecked") static <T extends Entity> T at(String id, double x, double z) { return (T) g.summon(id, x, 64, z); }
  /**
   * For k = "zombie" this summons lostworld:lwstonezombie_entity.
   */
  static <T extends Entity> T stone(String k, double x, double z) { return at("lostworld:lwstone" + k + "_entity", x, z); }
  /**
   * Tests the condition before each tick and once after the last one, so n ticks give n + 1
   * checks, and n = 0 checks once.
   */
  static boolean until(int n, BooleanSupplier c) { for (int i = 0; i < n; i++) { if (c.getAsBoolean()) return true; g.tick(1); } return c.getAsBoolean(); }
  static void await(int n, BooleanSupplier c) { assertTrue(until(n, c), log::toString); }
  /**
   * invulnerableTime is zeroed so a second hit in the same tick is not swallowed by the damage
   * cooldown; the result says whether the hit was accepted.
   */
  static boolean hit(LivingEntity e, float a, Entity by) { e.invulnerableTime = 0; return g.hurt(e, a, by, false); }
  /**
   * Keeps entities of class c whose m_20280_ to e is under 1, such as the mob that replaced e
   * where it died.
   */
  static List<Entity> near(Entity e, Class<?> c) { return g.serverLevel().getAllEntities().stream().filter(x -> c.isInstance(x) && x.m_20280_(e) < 1).toList(); }
  /**
   * Keeps the level's entity order, which stoneCreeperKillsDropHeads compares exactly.
   */
  static List<String> drops() { return g.serverLevel().getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_().getRegistryName().toString()).toList(); }
  /**
   * Posts a fresh event on the Forge bus, so "{}" means no listener added a spawner.
   */
  static String spawns(ResourceLocation name, BiomeCategory c) {
    MobSpawnSettingsBuilder b = new MobSpawnSettingsBuilder();
    g.forgeBus().post(new BiomeLoadingEvent(name, c, b));
    return b.getSpawners().toString();
  }

  @Test void biomeLoadingAddsSpawnsByCategorySwitchAndName() {
    String z = "lostworld:lwstonezombie_entity*(1-1):100", m = "lostworld:lwminiant_entity*(2-4):10";
    assertTrue(start.contains("minecraft:plains (PLAINS) spawns: {MONSTER=[" + z + "], CREATURE=[" + m + "]}"), start);
    for (String b : new String[] {"ocean (OCEAN)", "nether_wastes (NETHER)", "the_end (THEEND)"}) assertTrue(start.contains(b + " spawns: none added"), b);
    for (String k : new String[] {"stoneZombie", "miniant"}) {
      g.config("Spawn." + k, "false");
      // A biome named hills with category FOREST still gets both spawns, so the category decides,
      // and turning one switch off drops only that mob.
      try { assertEquals(k.equals("miniant") ? "{MONSTER=[" + z + "]}" : "{CREATURE=[" + m + "]}", spawns(new ResourceLocation("minecraft", "hills"), BiomeCategory.FOREST)); }
      finally { g.config("Spawn." + k, "true"); }
    }
    // A null biome name adds nothing, even for PLAINS.
    assertEquals("{}", spawns(null, BiomeCategory.PLAINS));
  }

  static boolean rule(EntityType<?> t, int x, int z) { return SpawnPlacements.m_21759_(t, g.serverLevel(), MobSpawnType.NATURAL, new BlockPos(x, 64, z), g.random); }

  @Test void spawnRulesKeepStoneZombiesOutOfTheSafeAreaAndPeaceful() {
    EntityType<?> z = ModEntities.LWSTONEZOMBIE_ENTITY.get(), a = ModEntities.LWMINIANT_ENTITY.get();
    // The rule depends on position: (150, -101) passes while (150, 100) and (-100, 150) fail.
    assertTrue(rule(z, 150, -101));
    assertFalse(rule(z, 150, 100));
    assertFalse(rule(z, -100, 150));
    assertTrue(rule(a, 5, 5));
    g.serverLevel().difficulty = Difficulty.PEACEFUL;
    // Difficulty is restored in finally so a failure here does not leave later tests on peaceful.
    try { assertFalse(rule(z, 150, 150)); assertFalse(rule(a, 5, 5)); } finally { g.serverLevel().difficulty = Difficulty.NORMAL; }
  }

  @Test void stoneKillsConvertVanillaMonsters() {
    LWStoneEntities killer = stone("spider", 20, 20);
    String[] from = {"zombie", "skeleton", "spider", "creeper"};
    // Victims stand 3 blocks apart in x from 24, so near() finds only each one's own replacement.
    for (int i = 0; i < 4; i++) {
      LivingEntity v = at("minecraft:" + from[i], 24 + 3 * i, 20);
      // Emptied per victim so the level event 1026 check sees only this kill.
      log.setLength(0);
      g.hurt(v, 100, killer, false);
      String out = log.toString();
      assertTrue(out.contains("level event 1026") && v.m_146910_(), out);
      List<Entity> c = near(v, LWStoneEntities.class);
      assertEquals(1, c.size(), out);
      assertEquals("lostworld:lwstone" + from[i] + "_entity", c.get(0).m_6095_().getRegistryName().toString());
      // A vanilla zombie killed by a stone mob comes back as the second zombie type.
      if (i == 0) assertEquals(eSpecialType.isSecondZombie, ((LWStoneEntities) c.get(0)).getEntityType());
    }
    LivingEntity z = at("minecraft:zombie", 40, 20);
    // A kill by the player converts nothing.
    hit(z, 100, p());
    assertTrue(near(z, LWStoneEntities.class).isEmpty());
  }

  @Test void stoneCreeperKillsDropHeads() {
    LWStoneCreeperEntity c = stone("creeper", -30, 20);
    // Heads must follow kill order; the cow adds nothing and the player's head comes last.
    for (String v : new String[] {"zombie", "skeleton", "creeper", "cow"}) hit(at("minecraft:" + v, -30, 23), 100, c);
    hit(p(), 100, c);
    assertEquals(List.of("minecraft:zombie_head", "minecraft:skeleton_skull", "minecraft:creeper_head", "minecraft:player_head"), drops());
  }

  @Test void creeperTargetedByStoneMobForgetsAndStopsSwelling() {
    Creeper c = at("minecraft:creeper", 60, 60);
    c.m_6710_(p());
    c.m_6703_(p());
    // The creeper is aimed at the player and primed before the stone skeleton appears, so its
    // reset can only come from being targeted.
    c.m_32283_(1);
    LWStoneEntities s = stone("skeleton", 64, 60);
    await(100, () -> s.m_5448_() == c);
    assertTrue(c.m_5448_() == null && c.m_142581_() == null && c.getSwellDir() == -1);
  }

  @Test void onlyPickaxesGolemsLavaDrowningExplosionsAndStoneArrowsHurt() {
    LWStoneEntities z = stone("zombie", 8, 8);
    for (String t : new String[] {"iron_sword", "iron_pickaxe"}) {
      g.give("minecraft:" + t, 1);
      // The player holds the item given last, and only the pickaxe hit is accepted.
      assertEquals(t.equals("iron_pickaxe"), hit(z, 2, p()), t);
    }
    assertTrue(hit(z, 2, at("minecraft:iron_golem", 10, 10)));
    assertFalse(hit(z, 2, at("minecraft:zombie", 10, 12)));
    assertTrue(hit(z, 2, at("lostworld:lwstone_arrow_entity", 30, 30)));
    assertFalse(hit(z, 2, at("minecraft:arrow", 30, 32)));
    z.invulnerableTime = 0;
    // After four accepted 2-point hits (pickaxe, golem, stone arrow and this one) health drops
    // from 40 to 32.
    assertTrue(g.hurt(z, 2, null, true));
    assertEquals(32F, z.m_21223_());
    // Walls a 3 by 3, 2-high stone box around x, z -31 to -29; its centre column is then filled
    // with lava, later water.
    for (int x = -31; x <= -29; x++) for (int w = -31; w <= -29; w++) for (int y = 64; y < 66; y++) g.setblock(x, y, w, "minecraft:stone");
    for (String b : new String[] {"lava", "water"}) {
      for (int y = 64; y < 66; y++) g.setblock(-30, y, -30, "minecraft:" + b);
      LWStoneEntities m = stone("zombie", -29.5, -29.5);
      assertTrue(until(400, () -> m.m_21223_() < 40), b);
      // Removed before the next liquid so the next mob is judged alone.
      m.m_146870_();
    }
  }

  @Test void stoneMobsVanishWhileSwitchedOff() {
    Entity z = stone("creeper", 70, -70);
    g.config("Spawn.stoneZombie", "false");
    // Two ticks with the switch off are enough to remove even a stone creeper; finally turns it
    // back on.
    try { g.tick(2); } finally { g.config("Spawn.stoneZombie", "true"); }
    assertTrue(z.m_146910_());
  }

  @Test void deathLootRollsStoneBlocksButNotForCreepers() {
    g.give("minecraft:iron_pickaxe", 1);
    LWStoneEntities z = stone("skeleton", -50, 50);
    // Seeding the mob's random makes the loot roll repeat.
    z.f_19796_.setSeed(1);
    hit(z, 100, p());
    List<String> d = drops();
    assertTrue(!d.isEmpty() && d.stream().allMatch(s -> s.matches("minecraft:(bow|.*stone.*|flint|clay_ball)")), d.toString());
    // Called directly to empty the world between the two halves.
    clear();
    g.give("minecraft:iron_pickaxe", 1);
    hit(stone("creeper", -50, 50), 100, p());
    assertEquals(List.of(), drops());
  }

  @Test void firstZombieRunsFromPlayersAndHitsZombiesWithoutEffects() {
    LWStoneEntities z = stone("zombie", 4.5, 0.5), h = stone("zombie", 60, 60);
    Mob v = at("minecraft:zombie", 64, 60);
    await(200, () -> z.m_20280_(p()) > 64 && v.m_21223_() < 20);
    // The distant zombie targets the vanilla one, and its hits leave no effects.
    assertTrue(h.m_5448_() == v && v.m_21220_().isEmpty());
  }

  @Test void secondZombieKeepsItsTypeAndLeapsAtPlayersWithSlownessAndNausea() {
    LWStoneEntities z0 = stone("zombie", 3.5, 3.5);
    z0.setEntityType(eSpecialType.isSecondZombie);
    // The type is set before reload, so it must survive saving and loading, along with the jump
    // goal.
    LWStoneEntities z = (LWStoneEntities) g.reload(z0);
    assertEquals(eSpecialType.isSecondZombie, z.getEntityType());
    assertTrue(z.f_21345_.m_148105_().stream().anyMatch(w -> w.m_26015_() instanceof GnRMeleeJumpAttackGoal));
    await(100, () -> p().m_21223_() < 20);
    // Exactly these two effects, in this order.
    assertEquals("[minecraft:slowness, minecraft:nausea]", p().m_21220_().stream().map(e -> e.getEffect().toString()).toList().toString());
  }

  @Test void stoneSkeletonHoldsABowAndShootsStoneArrows() {
    LivingEntity k = stone("skeleton", 10.5, 0.5);
    assertSame(Items.f_42411_, k.m_21205_().m_41720_());
    await(200, () -> g.serverLevel().getAllEntities().stream().anyMatch(e -> e instanceof LWStoneArrowEntity));
    AbstractArrow a = (AbstractArrow) g.serverLevel().getAllEntities().stream().filter(e -> e instanceof LWStoneArrowEntity).findAny().get();
    assertSame(k, a.getOwner());
    // The player at x 0.5 lies west of the skeleton at 10.5, so the arrow must fly fast in
    // negative x with little z.
    assertTrue(a.getDeltaMovement().f_82479_ < -1 && Math.abs(a.getDeltaMovement().f_82481_) < 0.5);
  }

  @Test void stoneSpiderClimbsWallsAndIgnoresCobwebs() {
    LWStoneSpiderEntity s = stone("spider", 14.5, 0.5);
    assertInstanceOf(WallClimberNavigation.class, s.m_21573_());
    await(200, () -> s.m_5448_() == p());
    assertFalse(s.isClimbing());
    // A stone wall at x 5 between spider and player; climbing must start only once it exists, and
    // finally clears it.
    for (int y = 64; y < 67; y++) for (int z = -3; z <= 3; z++) g.setblock(5, y, z, "minecraft:stone");
    try { await(200, () -> s.isClimbing() && s.m_6147_() && s.m_20186_() > 65); }
    finally { for (int y = 64; y < 67; y++) for (int z = -3; z <= 3; z++) g.setblock(5, y, z, "minecraft:air"); }
    clear();
    Mob[] m = {stone("spider", 12.5, -3.5), at("minecraft:spider", 12.5, 4.5)};
    // Cobweb strips at z 3 to 5 and -5 to -3, x 2 to 12: the stone spider must pass x 6 while the
    // vanilla one stays beyond 8.5.
    for (int x = 2; x <= 12; x++) for (int z = 3; z <= 5; z++) { g.setblock(x, 64, z, "minecraft:cobweb"); g.setblock(x, 64, -z, "minecraft:cobweb"); }
    await(200, () -> m[0].m_20185_() < 6);
    assertTrue(m[1].m_20185_() > 8.5);
  }

  @Test void stoneCreeperSwellsNearItsTargetAndShrinksWhenItIsGone() {
    LWStoneCreeperEntity c = stone("creeper", 2.5, 0.5);
    await(100, () -> c.getSwellDir() == 1);
    // Moving the player 12 blocks away must reverse the swell within 5 ticks and empty it within
    // 30, without exploding.
    p().moveTo(0.5, 64, 12.5, 0, 0);
    await(5, () -> c.getSwellDir() == -1);
    await(30, () -> c.getSwelling(1) == 0);
    assertFalse(c.m_146910_());
  }

  @Test void ignitedStoneCreeperExplodesAndLeavesACloudWithItsEffects() {
    LWStoneCreeperEntity c = stone("creeper", 60.5, -60.5);
    // An effect on the creeper is what the cloud left after the blast is expected to carry.
    c.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 400, 0), null);
    g.give("minecraft:flint_and_steel", 1);
    g.interact(c);
    assertTrue(c.isIgnited());
    // One ignition costs the flint and steel one point of damage.
    assertEquals(1, p().m_21205_().getDamageValue());
    await(40, c::m_146910_);
    assertTrue(log.toString().contains("explosion at (60.5, 64.0, -60.5) power 6.0"));
    assertEquals(1, near(c, AreaEffectCloud.class).size());
  }

  @Test void lightningPowersAndNbtKeepsTheFuseState() {
    LWStoneCreeperEntity c0 = stone("creeper", 60.5, 60.5);
    at("minecraft:lightning_bolt", 60.5, 60.5);
    g.tick(2);
    c0.ignite();
    CompoundTag t = c0.m_20240_(new CompoundTag());
    // Expected tag: powered true, Fuse 30, ExplosionRadius 6, ignited true.
    assertEquals("true 30 6 true", t.m_128471_("powered") + " " + t.m_128448_("Fuse") + " " + t.m_128445_("ExplosionRadius") + " " + t.m_128471_("ignited"));
    LWStoneCreeperEntity c = (LWStoneCreeperEntity) g.reload(c0);
    assertTrue(c.m_7090_() && c.isIgnited());
    await(40, c::m_146910_);
    // Powered doubles the blast from 6.0 to 12.0; with no effects on this creeper, no cloud is
    // left.
    assertTrue(log.toString().contains("power 12.0"));
    assertTrue(near(c, AreaEffectCloud.class).isEmpty());
  }

  @Test void stoneArrowItemMakesStoneArrowsForInfinityBowsAndPickup() {
    LWStoneArrowItem it = (LWStoneArrowItem) ModItems.LWSTONE_ARROW_ITEM.get();
    AbstractArrow a = it.m_6394_(g.serverLevel(), new ItemStack(it), p());
    assertTrue(a instanceof LWStoneArrowEntity && a.getBaseDamage() == 2.0);
    ItemStack bow = new ItemStack(Items.f_42411_);
    assertFalse(it.isInfinite(new ItemStack(it), bow, p()));
    CompoundTag e = new CompoundTag();
    e.putString("id", "minecraft:infinity");
    e.m_128376_("lvl", (short) 1);
    // The infinity enchantment is written into the bow's NBT by hand, level 1.
    bow.getOrCreateTag().m_128365_("Enchantments", ListTag.of(e));
    assertTrue(it.isInfinite(new ItemStack(it), bow, p()));
    // Placed 1.3 blocks from the player, so the arrow must be picked up into slot 0.
    a.setPos(1.8, 64.5, 0.5);
    g.serverLevel().m_7967_(a);
    await(40, a::m_146910_);
    assertSame(it, p().m_150109_().items.get(0).m_41720_());
  }
}
