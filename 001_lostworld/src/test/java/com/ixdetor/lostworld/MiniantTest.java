/*
 * Tests the miniant, its menu, its screen and the messages the screen sends, all against one Game
 * started with seed 6. After each test, every entity except the player gets m_146870_, the
 * player's inventory and open menu are emptied, and the player is healed, stopped and moved back
 * to (0.5, 64, 0.5). Helpers summon wild, tamed or tameable ants, drop item entities, build walled
 * cake cells, and tick until a condition holds or a limit runs out. Tests cover spawning,
 * fetching, stealing, cake taming, the menu, the screen pages, worker placing, saving and
 * rendering.
 */
package com.ixdetor.lostworld;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.lostworld.containers.MiniantContainer;
import com.ixdetor.lostworld.entities.LWMiniantEntity;
import com.ixdetor.lostworld.entities.ai.GnRMoveToNearItemGoal;
import com.ixdetor.lostworld.lib.References;
import java.nio.file.Path;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** The miniant, its menu, screen and message in one shared stand-in game, cleared after each test. */
class MiniantTest {
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND, OFF = InteractionHand.OFF_HAND;
    static Game g;
    static Player p;

    @BeforeAll
    static void start(@TempDir Path dir) {
        g = new Game(dir); g.seed = 6L; g.start(); References.forcedSpawn.clear(); p = g.player();
    }

    @AfterEach
    void clear() {
        g.serverLevel().getAllEntities().forEach(e -> { if (e != p) e.m_146870_(); });
        // Indexes 0–40 cover the player inventory's main, armour and off-hand slots; f_36096_ is
        // set to null so no menu from the last test stays open.
        for (int i = 0; i < 41; i++) p.m_150109_().m_6836_(i, ItemStack.f_41583_); p.f_36096_ = null;
        p.m_21153_(20); p.m_20256_(Vec3.f_82478_); p.moveTo(0.5, 64, 0.5, 0, 0); g.tick(1);
    }

    static LWMiniantEntity ant(double x, double z) { return (LWMiniantEntity) g.summon("lostworld:lwminiant_entity", x, 64, z); }
    static LWMiniantEntity tame(double x, double z) { LWMiniantEntity a = ant(x, z); a.m_21828_(p); return a; }
    static LWMiniantEntity tameable(double x, double z) {
        // Summons ants until one is tameable and calls m_146870_ on each one that is not; the loop
        // has no limit.
        for (LWMiniantEntity a = ant(x, z); ; a = ant(x, z)) if (a.isTameable()) return a; else a.m_146870_();
    }
    static ItemStack stack(String id, int n) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), n); }
    static ItemEntity item(String id, int n, double x, double z) {
        ItemEntity e = new ItemEntity(g.serverLevel(), x, 64, z, stack(id, n)); g.serverLevel().m_7967_(e);
        return e;
    }
    /**
     * The box reaches r blocks in x and z and spans y 60 to 70.
     */
    static List<ItemEntity> items(double x, double z, double r) { return g.serverLevel().m_45976_(ItemEntity.class, new AABB(x - r, 60, z - r, x + r, 70, z + r)); }
    /**
     * Checks the condition before each tick and stops after n ticks even if it never holds, so
     * callers assert afterwards.
     */
    static void until(BooleanSupplier c, int n) { for (int i = 0; i < n && !c.getAsBoolean(); i++) g.tick(1); }
    static CompoundTag nbt(Entity e) { return e.m_20240_(new CompoundTag()); }

    @Test
    void aboutOneInTwentyIsTameableAHomelessAntTakesItsPlaceAndTheSwitchDiscardsAll() {
        List<LWMiniantEntity> ants = new ArrayList<>();
        // Places 400 ants on a 20×20 grid from (20.5, 20.5) to (39.5, 39.5), using i % 20 for x
        // and i / 20 for z.
        for (int i = 0; i < 400; i++) ants.add(ant(20.5 + i % 20, 20.5 + i / 20));
        long t = ants.stream().filter(LWMiniantEntity::isTameable).count();
        // The bounds 5 to 44 leave wide room around the expected count of 20 out of 400.
        assertTrue(t > 4 && t < 45, "" + t);
        g.tick(1);
        // The first ant stands at (20.5, 64, 20.5), and its home after one tick is that block,
        // [20, 64, 20].
        assertArrayEquals(new int[] {20, 64, 20}, ants.get(0).getHomePos());
        // Turning Spawn.miniant off for one tick is enough for every ant to stop being alive; the
        // switch is turned back on at once.
        g.config("Spawn.miniant", "false"); g.tick(1); g.config("Spawn.miniant", "true");
        assertTrue(ants.stream().noneMatch(Entity::m_6084_));
    }

    @Test
    void aWildAntFetchesAFarItemQueuesAMateAndCarriesTheItemHome() throws Exception {
        // The item lies 12 blocks west of the ant's spawn.
        LWMiniantEntity a = ant(40.5, 0.5); g.tick(1); item("flint", 3, 28.5, 0.5);
        until(() -> !a.m_21205_().m_41619_(), 2000);
        assertEquals(3, a.m_21205_().m_41613_()); assertTrue(a.hasWorkPos());
        Thread.sleep(5000); until(() -> a.m_21205_().m_41619_(), 2000);
        assertEquals(3, items(40, 0, 2).get(0).m_32055_().m_41613_());
        // Exactly one other miniant must be within 30 blocks, and assertSame requires that it
        // holds the very same home array.
        List<LWMiniantEntity> mates = g.serverLevel().m_45976_(LWMiniantEntity.class, a.m_142469_().m_82400_(30)).stream().filter(m -> m != a).toList();
        assertEquals(1, mates.size()); assertSame(a.getHomePos(), mates.get(0).getHomePos());
    }

    @Test
    void aLandedHitMayStealTheMainHandThenTheChest() throws Exception {
        // The ant is hurt by the player so it fights back; the until condition heals the player on
        // every check so the fight can run up to 5000 ticks.
        g.give("flint", 2); LWMiniantEntity a = ant(2.5, 0.5); g.hurt(a, 1, p, false);
        until(() -> { p.m_21153_(20); return !a.m_21205_().m_41619_(); }, 5000);
        assertEquals(2, a.m_21205_().m_41613_()); assertTrue(p.m_21205_().m_41619_());
        // With the main hand empty after the first theft, the chest slot is the next one a new ant
        // takes from.
        a.m_146870_(); p.m_8061_(EquipmentSlot.CHEST, stack("clay_ball", 1));
        LWMiniantEntity b = ant(2.5, 0.5); g.hurt(b, 1, p, false);
        until(() -> { p.m_21153_(20); return !b.m_21205_().m_41619_(); }, 5000);
        assertEquals("minecraft:clay_ball", b.m_21205_().m_41720_().toString());
        assertTrue(p.m_6844_(EquipmentSlot.CHEST).m_41619_());
    }

    /** A cake at (x, 64, z) in a one-block stone cell the ant cannot leave. */
    static BlockPos cake(int x, int z) {
        // Walls off the four side neighbours at y 64 and 65, so the ant summoned in the cell stays
        // beside the cake.
        for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}})
            for (int y = 64; y < 66; y++) g.setblock(x + d[0], y, z + d[1], "stone");
        g.setblock(x, 64, z, "cake");
        return new BlockPos(x, 64, z);
    }
    static int bites(BlockPos pos) {
        BlockState s = g.serverLevel().m_8055_(pos);
        // Returns -1 once the block is no longer a cake, which is how an eaten-up cake shows.
        return s.m_60734_() == Blocks.f_50145_ ? s.m_61143_(CakeBlock.f_51180_) : -1;
    }

    @Test
    void aTameableAntEatsThreeCakePiecesAndSugarTamesIt() {
        // The ant is hurt by 2 first; after 300 ticks one piece is gone and its health reads 3.
        BlockPos c = cake(30, 30); LWMiniantEntity a = tameable(30.5, 30.5); g.hurt(a, 2, null, false);
        g.tick(300);
        assertEquals(1, bites(c)); assertEquals(3, a.m_21223_());
        g.tick(600);
        assertEquals(3, bites(c));
        LWMiniantEntity r = (LWMiniantEntity) g.reload(a); g.give("sugar", 1); g.interact(r);
        assertTrue(r.m_21830_(p)); assertFalse(r.hasHomePos());
        // After taming, no MeleeAttackGoal is left in the goal selector and the target selector is
        // empty.
        assertTrue(r.f_21345_.m_148105_().stream().noneMatch(w -> w.m_26015_() instanceof MeleeAttackGoal));
        assertTrue(r.f_21346_.m_148105_().isEmpty());
    }

    @Test
    void cakeNeedsTheSwitchATameableAntAndNoTargetAndItsLastBiteRemovesIt() {
        BlockPos c1 = cake(-30, 30), c2 = cake(-30, 34); cake(-30, 38);
        // Starting c1 at 5 bites means its next bite is its last, so bites later reports -1.
        g.serverLevel().m_7731_(c1, g.serverLevel().m_8055_(c1).m_61124_(CakeBlock.f_51180_, 5), 3);
        LWMiniantEntity wild = ant(-29.5, 30.5); while (wild.isTameable()) wild = ant(-29.5, 30.5);
        LWMiniantEntity angry = tameable(-29.5, 38.5); g.config("Entities.miniantTaming", "false");
        // Taming is switched off only while the tameable ant in c2 gets 300 ticks, and c2 stays at
        // 0 bites in that time.
        tameable(-29.5, 34.5); g.tick(300); g.config("Entities.miniantTaming", "true");
        assertEquals(0, bites(c2));
        g.tick(900);
        assertEquals(-1, bites(c1));
        g.give("sugar", 1); g.interact(wild);
        assertFalse(wild.m_21824_()); assertEquals(3, nbt(angry).m_128451_("cakePiecesEaten"));
        // Being hurt by the player resets angry's cakePiecesEaten from 3 to 0, and the later
        // interaction does not tame it.
        g.hurt(angry, 1, p, false); g.tick(2);
        assertEquals(0, nbt(angry).m_128451_("cakePiecesEaten"));
        g.interact(angry);
        assertFalse(angry.m_21824_());
    }

    static MiniantContainer open(LWMiniantEntity a) {
        // Giving "air" leaves the main hand empty, so the interaction opens the menu instead of
        // feeding sugar.
        g.give("air", 1); g.interact(a);
        return (MiniantContainer) p.f_36096_;
    }

    @Test
    void sugarHealsATamedAntAndAnyOtherClickOpensItsMenuAndScreen() {
        LWMiniantEntity a = tame(3.5, 3.5); g.hurt(a, 2, null, false); g.give("sugar", 2);
        g.interact(a);
        // Health goes from the hurt value to 2 and one of the two sugars is used.
        assertEquals(2, a.m_21223_()); assertEquals(1, p.m_21205_().m_41613_());
        assertSame(a, open(a).getEntity());
        assertSame(g.clientEntity(a.m_142049_()), ((MiniantContainer) g.clientPlayer().f_36096_).getEntity());
        assertTrue(g.clientSide().screen().startsWith("screen MiniantContainerScreen"));
    }

    @Test
    void theMenuShiftClicksBetweenAntAndPlayerAndStaysValidNearTheLivingAnt() {
        LWMiniantEntity a = tame(3.5, 3.5); MiniantContainer m = open(a);
        // 38 slots: slot 0 holds the ant's main hand, and the clicks below show slot 37 mapped to
        // player inventory index 8 and slot 2 to index 9.
        assertEquals(38, m.f_38839_.size());
        a.m_21008_(MAIN, stack("flint", 2));
        p.m_150109_().m_6836_(9, stack("clay_ball", 1)); g.syncClient();
        // Quick-moving slot 0 sends the 2 flint to inventory index 8; quick-moving slot 37 returns
        // them; the clay ball in slot 2 goes to the ant's off hand.
        g.clickSlot(0, 0, ClickType.QUICK_MOVE);
        assertEquals(2, p.m_150109_().m_8020_(8).m_41613_()); assertTrue(a.m_21205_().m_41619_());
        g.clickSlot(37, 0, ClickType.QUICK_MOVE);
        assertEquals(2, a.m_21205_().m_41613_());
        g.clickSlot(2, 0, ClickType.QUICK_MOVE);
        assertEquals(1, a.m_21206_().m_41613_()); g.tick(1); assertSame(m, p.f_36096_);
        // Moving the ant to x 12, 8.5 blocks away, makes m_6875_ false; back in place, hurting it
        // by 5 does the same, and one tick later the menu and the client screen are both closed.
        a.moveTo(12, 64, 3.5, 0, 0);
        assertFalse(m.m_6875_(p));
        a.moveTo(3.5, 64, 3.5, 0, 0); g.hurt(a, 5, null, false);
        assertFalse(m.m_6875_(p)); g.tick(1);
        assertNull(p.f_36096_); assertNull(net.minecraft.client.Minecraft.m_91087_().f_91080_);
    }

    @Test
    void theScreenSendsDropHomeWorkAndClearAndItsPagesComeAndGo() {
        LWMiniantEntity a = tame(3.5, 3.5); open(a); var s = g.clientSide(); s.click(0);
        assertTrue(a.getDropItemFlag());
        // With another owner set, clicking 0 still leaves the flag true; the same holds for two
        // clicks made while the ant is 8.5 blocks away.
        a.setOwnerUUID(UUID.randomUUID()); s.click(0); assertTrue(a.getDropItemFlag()); a.m_21828_(p);
        a.moveTo(12, 64, 3.5, 0, 0); s.click(0); s.click(0); assertTrue(a.getDropItemFlag()); a.moveTo(3.5, 64, 3.5, 0, 0);
        s.click(1);
        assertFalse(g.clientPlayer().f_36096_.f_38839_.get(2).m_6659_());
        // The non-numeric "x" in the third field is stored as 0, giving home [5, 70, 0].
        s.type(1, "5"); s.type(2, "70"); s.type(3, "x"); s.click(4);
        assertArrayEquals(new int[] {5, 70, 0}, a.getHomePos());
        // Opening the page again and saving without typing keeps the same home.
        s.click(1); s.click(4);
        assertArrayEquals(new int[] {5, 70, 0}, a.getHomePos());
        s.click(2); s.click(5); s.click(4); s.click(2); s.click(4);
        assertArrayEquals(new int[] {4, 64, 4}, a.getWorkPos());
        // Key 256 returns the screen to the page with the check box, where slot 2 is active again.
        s.click(2); s.key(256);
        assertTrue(s.screen().contains("GnRCheckBox"), s.screen());
        assertTrue(g.clientPlayer().f_36096_.f_38839_.get(2).m_6659_());
        s.click(1); s.click(0);
        assertTrue(s.screen().contains("GnRCheckBox"), s.screen());
        // Click 3 clears both the home and the work positions.
        s.click(3);
        assertFalse(a.hasHomePos() || a.hasWorkPos());
    }

    @Test
    void aTamedWorkerPlacesBlocksEvery60StepsAndFetchesOnlyItsOffHandKind() {
        LWMiniantEntity a = tame(10.5, 10.5); a.m_21008_(MAIN, stack("dirt", 2)); g.tick(1);
        // One dirt is placed on the first tick; the second stays in hand for 59 more ticks and is
        // placed on the 60th, at (11, 64, 10).
        assertEquals(1, a.m_21205_().m_41613_());
        g.tick(59);
        assertEquals(1, a.m_21205_().m_41613_());
        g.tick(1);
        assertTrue(a.m_21205_().m_41619_()); assertEquals(Blocks.DIRT, g.serverLevel().m_8055_(new BlockPos(11, 64, 10)).m_60734_());
        // With flint in the off hand, this ant fetches the flint 3 blocks away and leaves the clay
        // ball, so one item remains near (-8.5, 10.5).
        LWMiniantEntity f = tame(-10.5, 10.5); f.m_21008_(OFF, stack("flint", 1));
        item("flint", 2, -13.5, 10.5); item("clay_ball", 2, -8.5, 10.5); g.tick(100);
        assertEquals("minecraft:flint", f.m_21205_().m_41720_().toString());
        assertEquals(1, items(-8.5, 10.5, 1).size());
        GnRMoveToNearItemGoal goal = (GnRMoveToNearItemGoal) a.f_21345_.m_148105_().stream().map(w -> w.m_26015_()).filter(w -> w instanceof GnRMoveToNearItemGoal).findFirst().orElseThrow();
        // The goal clears forcedGoToThisPosition to null within 6 ticks.
        goal.forcedGoToThisPosition = new BlockPos(10, 64, 6); g.tick(6);
        assertNull(goal.forcedGoToThisPosition);
    }

    @Test
    void inTransportModeATamedAntCarriesEvenABlockHomeAndDropsIt() throws Exception {
        // In drop mode even a placeable block is carried to the home at (20, 64, -10) and dropped
        // there instead of being placed.
        LWMiniantEntity a = tame(10.5, -10.5); a.setDropItemFlag(true);
        a.setHomePos(new BlockPos(20, 64, -10)); a.m_21008_(MAIN, stack("dirt", 1));
        Thread.sleep(5000); until(() -> a.m_21205_().m_41619_(), 2000);
        assertEquals("minecraft:dirt", items(20, -10, 2).get(0).m_32055_().m_41720_().toString());
    }

    @Test
    void homeWorkCakeTamingAndDropSurviveAReload() {
        LWMiniantEntity a = tameable(-20.5, -20.5); a.setHomePos(new BlockPos(1, 2, 3));
        a.setWorkPos(new BlockPos(4, 5, 6)); a.setDropItemFlag(true);
        LWMiniantEntity r = (LWMiniantEntity) g.reload(a);
        assertArrayEquals(new int[] {1, 2, 3}, r.getHomePos());
        assertArrayEquals(new int[] {4, 5, 6}, r.getWorkPos());
        assertTrue(r.isTameable() && r.getDropItemFlag());
    }

    @Test
    void theRendererPicksTextureEyesHeldItemsAndPosesTheParts() {
        LWMiniantEntity wild = ant(3.5, 3.5), t = tame(-3.5, 3.5);
        while (wild.isTameable()) wild = ant(3.5, 3.5); t.m_21008_(MAIN, stack("flint", 1));
        g.tick(5);
        String w = g.clientSide().render(g.clientEntity(wild.m_142049_())), r = g.clientSide().render(g.clientEntity(t.m_142049_()));
        assertTrue(w.contains("texture lostworld:textures/entities/lwminiant.png"), w);
        assertTrue(r.contains("texture lostworld:textures/entities/lwminiant1.png"), r);
        assertFalse(w.contains("lwminiant_tamed.png"), w); assertTrue(r.contains("lwminiant_tamed.png"), r);
        assertTrue(r.contains("draw entity_cutout_no_cull(minecraft:textures/item/flint.png)"), r);
        // Five ticks have passed, so an antenna still at all-zero rotation would mean the parts
        // were not posed.
        assertFalse(r.contains("rightAntenna=(0.000,0.000,0.000)"), r);
    }
}
