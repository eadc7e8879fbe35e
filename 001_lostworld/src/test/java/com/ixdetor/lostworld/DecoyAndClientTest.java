/*
 * Tests the player decoy and the client-side drawing of the mod's entities, all in one Game
 * started once for the class. Each test places decoys or summons mobs at its own coordinates,
 * advances the server with tick calls, and then checks entity state, the shared log of level
 * output, or the text that the client side's render returns for an entity's client copy. After
 * each test, clear resets the world and the player, so tests do not rely on running order. The
 * helpers decoy and place turn an item use on a block's top face into the spawned decoy.
 */
package com.ixdetor.lostworld;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.lostworld.entities.*;
import com.ixdetor.lostworld.entities.base.LWStoneEntities;
import com.ixdetor.lostworld.entities.projectiles.LWStoneArrowEntity;
import com.ixdetor.lostworld.lib.References.*;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.*;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** The player decoy and the client side (renderers, models, particles) in the stand-in game. */
class DecoyAndClientTest {
  @TempDir static Path dir;
  static Game g;

  /**
   * Collects every line the server level reports, one per line; tests look for substrings such as
   * "sound lostworld:balloon at" or "explosion at".
   */
  static final StringBuilder log = new StringBuilder();
  /**
   * The log hook is set only after start, so output from starting up never reaches log.
   */
  @BeforeAll static void startGame() { g = new Game(dir); g.seed = 7L; g.start(); g.serverLevel().log = s -> log.append(s).append('\n'); }

  @AfterEach void after() { clear(); }
  static void clear() {
    // The player is skipped so it persists across tests; every other entity gets m_146870_.
    for (Entity e : g.serverLevel().getAllEntities()) if (e != p()) e.m_146870_();
    g.syncClient();
    log.setLength(0);
    p().moveTo(0.5, 64, 0.5, 0, 0);
    p().m_20256_(Vec3.f_82478_);
    p().m_21153_(20F);
    // Only slots 0–35 are emptied here; higher inventory indexes keep whatever a test left in
    // them.
    for (int i = 0; i < 36; i++) p().m_150109_().items.set(i, ItemStack.f_41583_);
  }

  static Player p() { return g.player(); }
  /**
   * Gives one "lostworld:itemplayerdecoy_<skin>" item and uses it on the top face of block (x, 63,
   * z).
   */
  static LWPlayerDecoyEntity decoy(String skin, int x, int z) {
    g.give("lostworld:itemplayerdecoy_" + skin, 1);
    return place(x, z);
  }
  static LWPlayerDecoyEntity place(int x, int z) {
    g.use(x, 63, z, Direction.UP);
    // Matches the decoy by exact block-centre coordinates, e.g. place(3, 3) looks for x 3.5 and z
    // 3.5; orElseThrow fails the test if no decoy appeared there.
    return (LWPlayerDecoyEntity) g.serverLevel().getAllEntities().stream().filter(e -> e instanceof LWPlayerDecoyEntity && e.m_20185_() == x + 0.5 && e.m_20189_() == z + 0.5).findFirst().orElseThrow();
  }
  /**
   * The cast is unchecked, so a type that does not match the summoned entity only fails when the
   * caller assigns it.
   */
  @SuppressWarnings("unchecked") static <T extends Entity> T at(String id, double x, double z) { return (T) g.summon(id, x, 64, z); }
  /**
   * Looks up the client copy by the server entity's m_142049_ value and returns the renderer's
   * text output.
   */
  static String render(Entity e) { return g.clientSide().render(g.clientEntity(e.m_142049_())); }
  /**
   * Returns the first capture group of the first match, or null; callers wrap it in
   * String.valueOf, so a miss becomes the text "null".
   */
  static String find(String s, String re) { Matcher m = Pattern.compile(re).matcher(s); return m.find() ? m.group(1) : null; }

  @Test void decoyGoesOnlyOnTheTopOfAFreeBlockAndFacesThePlayer() {
    g.give("lostworld:itemplayerdecoy_skeleton", 2);
    ItemStack s = p().m_21205_();
    // Using the item on a side face is refused, and the later count of 1 shows that this refused
    // use took no item.
    assertEquals(InteractionResult.FAIL, g.use(3, 63, 3, Direction.NORTH));
    LWPlayerDecoyEntity d = place(3, 3);
    assertEquals(1, s.m_41613_());
    assertTrue(d.getSkinType() == decoySkins.SKELETON && d.m_146908_() == -180F);
    // The same block top is refused a second time once a decoy stands on it.
    assertEquals(InteractionResult.FAIL, g.use(3, 63, 3, Direction.UP));
    g.setblock(5, 64, 3, "minecraft:stone");
    assertEquals(InteractionResult.FAIL, g.use(5, 63, 3, Direction.UP));
    assertEquals(1, s.m_41613_());
  }

  @Test void decoyLuresMonstersThatTargetAPlayerOnItsFirstTickThenEvery61() {
    Mob z = at("minecraft:zombie", 20, 20);
    // Waits up to 100 ticks for the zombie to pick a target, so that the later switch is from an
    // existing target to the decoy.
    for (int i = 0; i < 100 && z.m_5448_() == null; i++) g.tick(1);
    LWPlayerDecoyEntity d = decoy("zombie", 10, 10);
    g.tick(1);
    assertSame(d, z.m_5448_());
    Mob z2 = at("minecraft:zombie", 20, 24);
    // While the decoy's f_19797_ counts up to 61, the later zombie must never target it; it ends
    // up on the player and switches on the next tick.
    while (d.f_19797_ < 61) { g.tick(1); assertNotSame(d, z2.m_5448_()); }
    assertSame(p(), z2.m_5448_());
    g.tick(1);
    assertSame(d, z2.m_5448_());
  }

  @Test void hitsSoundShakeTheModelAndShootBackAtMobProjectiles() {
    LWPlayerDecoyEntity d = decoy("player", -10, 10);
    Mob k = at("minecraft:skeleton", -16, 10);
    g.hurt(d, 2, k, false);
    assertTrue(log.toString().contains("sound lostworld:balloon at"), log::toString);
    g.tick(1);
    // The regex needs a digit from 1 to 9, so an all-zero pose such as 0.000 does not pass.
    assertTrue(String.valueOf(find(render(d), "right_leg=(\\S+)")).matches(".*[1-9].*"), render(d));
    LWPlayerDecoyEntity s = decoy("player", -10, 14);
    g.hurt(s, 2, p(), false); s.m_147240_(0.5, 0, 1); g.tick(1);
    assertTrue(String.valueOf(find(render(s), "right_leg=(\\S+)")).matches(".*[1-9].*"), render(s));
    Entity arrow = ((ArrowItem) Items.ARROW).m_6394_(g.serverLevel(), new ItemStack(Items.ARROW), k);
    // Resetting invulnerableTime lets the arrow hit count even though the decoy was just hurt.
    d.invulnerableTime = 0;
    g.hurt(d, 2, arrow, false);
    LWStoneArrowEntity a = (LWStoneArrowEntity) g.serverLevel().getAllEntities().stream().filter(e -> e instanceof LWStoneArrowEntity).findFirst().orElseThrow();
    assertSame(d, a.getOwner());
    // A negative x motion points back toward the skeleton, which is at x -16 while the decoy is at
    // x -10.
    assertTrue(a.getDeltaMovement().f_82479_ < 0);
  }

  /**
   * Kills a fresh decoy with a null source and encodes the log as a signature; for example, the
   * "player" skin yields "pop boom(no blocks) rocket arrows". The log is cleared after the decoy
   * and cow are placed, so only output from the death is matched. The suffix "(no blocks)" is
   * appended when the log contains "power 3.0 NONE".
   */
  static String die(String skin, int x) {
    LWPlayerDecoyEntity d = decoy(skin, x, -20);
    at("minecraft:cow", x + 4, -20);
    log.setLength(0);
    g.hurt(d, 500, null, false);
    String out = log.toString();
    clear();
    return (out.contains("sound lostworld:balloon_pop") ? "pop" : "") + (out.contains("explosion at") ? " boom" : "") + (out.contains("power 3.0 NONE") ? "(no blocks)" : "")
      + (out.contains("firework_rocket") ? " rocket" : "") + (out.contains("lwstone_arrow_entity") ? " arrows" : "");
  }

  @Test void deathStrikesBackBySkinOnlyWhileDecoysMayAttack() {
    assertEquals("pop boom(no blocks) rocket arrows", die("player", 30));
    assertEquals("pop rocket", die("zombie", 34));
    assertEquals("pop arrows", die("skeleton", 38));
    assertEquals("pop boom(no blocks)", die("creeper", 42));
    g.config("Entities.decoyAttack", "false");
    // Restoring the setting in finally keeps a failed assertion from leaving decoyAttack off for
    // later tests.
    try { assertEquals("pop", die("player", 46)); } finally { g.config("Entities.decoyAttack", "true"); }
  }

  @Test void emptyHandPicksUpOnlyAnUndamagedDecoy() {
    LWPlayerDecoyEntity d = decoy("creeper", 12, -5);
    g.give("minecraft:stone", 1);
    g.interact(d);
    d.m_21153_(d.m_21233_() - 1);
    g.give("minecraft:air", 1);
    g.interact(d);
    assertFalse(d.m_146910_());
    d.m_21153_(d.m_21233_());
    assertEquals(InteractionResult.SUCCESS, g.interact(d));
    assertTrue(d.m_146910_());
    // Concatenating every item entity's id means equality also proves that exactly one item
    // dropped.
    assertEquals("lostworld:itemplayerdecoy_creeper", g.serverLevel().getAllEntities().stream().filter(e -> e instanceof ItemEntity)
      .map(e -> ((ItemEntity) e).m_32055_().m_41720_().getRegistryName().toString()).reduce("", String::concat));
  }

  @Test void skinAndYawSurviveReload() {
    LWPlayerDecoyEntity d = decoy("player", -12, -5);
    d.setDataYaw(37);
    LWPlayerDecoyEntity r = (LWPlayerDecoyEntity) g.reload(d);
    // Max health 120 is checked as well, so reloading must not reset it.
    assertTrue(r.getSkinType() == decoySkins.PLAYER && r.m_146908_() == 37F && r.m_21233_() == 120F);
  }

  @Test void decoyAnimationsAndTextureFollowTheEntity() {
    Set<String> seen = new HashSet<>();
    String[] skins = {"player", "zombie", "skeleton", "creeper"};
    // Places the four skins at x 20, 22, 24 and 26 and expects "<skin>decoy.png" for each of them.
    for (int i = 0; i < 4; i++) assertTrue(render(decoy(skins[i], 20 + 2 * i, 30)).contains("texture lostworld:textures/entities/" + skins[i] + "decoy.png"));
    LWPlayerDecoyEntity d = decoy("zombie", 20, 34);
    // Takes 40 samples, one every 20 ticks over 800 ticks; more than 3 distinct animation names
    // are required, and all must come from the listed set.
    for (int i = 0; i < 800; i++) { g.tick(1); if (i % 20 == 0) seen.add(find(render(d), "controller controller: animation.LWPlayerDecoyEntityModel.(\\w+) \\(")); }
    assertTrue(seen.size() > 3 && Set.of("pose", "poseStay", "shakeHead", "shakeRightArm", "zombie", "stand").containsAll(seen) && !render(d).contains("missing"), seen.toString());
  }

  @Test void stoneMobRenderersDrawTheirTexturesLayersAndPoses() {
    LWStoneEntities z1 = at("lostworld:lwstonezombie_entity", -40, 40), z2 = at("lostworld:lwstonezombie_entity", -40, 44);
    z2.setEntityType(eSpecialType.isSecondZombie);
    // Syncs so the client copy of z2 carries the changed type before it is drawn.
    g.syncClient();
    assertTrue(render(z1).contains("texture lostworld:textures/entities/lwstonezombie1.png"));
    assertTrue(render(z2).contains("texture lostworld:textures/entities/lwstonezombie2.png"));
    assertTrue(render(at("lostworld:lwstoneskeleton_entity", -44, 40)).contains("layers ItemInHandLayer, HumanoidArmorLayer"));
    LivingEntity sp = at("lostworld:lwstonespider_entity", -10, -10);
    String legs = find(render(sp), "(rightHindLeg=\\S+)");
    // Ticks up to 60 times until the hind-leg rotation text changes from its first value.
    for (int i = 0; i < 60 && legs.equals(find(render(sp), "(rightHindLeg=\\S+)")); i++) g.tick(1);
    assertNotEquals(legs, find(render(sp), "(rightHindLeg=\\S+)"));
    LWStoneCreeperEntity c = at("lostworld:lwstonecreeper_entity", 40, 40);
    assertFalse(render(c).contains("energy_swirl"));
    c.ignite();
    g.tick(20);
    String r = render(c);
    // The text must start "scale (1." without being "scale (1.000", i.e. the model is scaled above
    // 1 while the creeper is ignited.
    assertTrue(r.contains("scale (1.") && !r.contains("scale (1.000"), r);
    // A lightning bolt summoned at the creeper's spot leads to the energy swirl layer being drawn
    // on the next render.
    at("minecraft:lightning_bolt", 40, 40);
    g.tick(1);
    assertTrue(render(c).contains("draw energy_swirl(minecraft:textures/entity/creeper/creeper_armor.png)"));
    assertTrue(render(at("lostworld:lwstone_arrow_entity", 50, 50)).contains("texture lostworld:textures/entities/projectiles/lwstone_arrow_entity.png"));
  }
}
