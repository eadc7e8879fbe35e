/*
 * Exercises the bull in one game world, started once with seed 5 and shared by all tests, so a
 * test that flips a config switch sets it back to true. After each test clear() removes every
 * entity but the player and restores his riding, controls, health, motion and position near the
 * origin. Helpers summon mobs at y 64, fence pens and reset the spawn clock; tests cover bulls
 * spawning with new cows, cow breed goals, breeding, charging, calf feeding, saddling and
 * rendering.
 */
package com.ixdetor.lostworld;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.lostworld.entities.LWBullEntity;
import com.ixdetor.lostworld.entities.ai.GnRBullBreedGoal;
import com.ixdetor.lostworld.handlers.ForgeEventsHandler.ForgeEventBus;
import com.ixdetor.lostworld.init.ModParticles;
import com.ixdetor.lostworld.lib.References;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** The bull in one shared stand-in game, cleared after each test. */
class BullTest {
    static Game g;
    static Player p;

    @BeforeAll
    static void start(@TempDir Path dir) {
        g = new Game(dir); g.seed = 5L; g.start(); References.forcedSpawn.clear(); p = g.player();
    }

    @AfterEach
    void clear() {
        g.serverLevel().getAllEntities().forEach(e -> { if (e != p) e.m_146870_(); });
        // Health must be back at 20, because the charge test waits for it to leave 20.
        p.stopRiding(); g.input(0, 0, false); p.m_21153_(20); p.m_20256_(Vec3.f_82478_);
        p.moveTo(0.5, 64, 0.5, 0, 0); g.tick(1);
    }

    static LWBullEntity bull(double x, double z) { return (LWBullEntity) g.summon("lostworld:lwbull_entity", x, 64, z); }
    /**
     * An age of -24000 makes the summoned bull a baby.
     */
    static LWBullEntity calf(double x, double z) { LWBullEntity c = bull(x, z); c.m_146762_(-24000); return c; }
    static Cow cow(double x, double z) { return (Cow) g.summon("cow", x, 64, z); }
    static List<LWBullEntity> bulls(double x, double z, double r) { return g.serverLevel().m_45976_(LWBullEntity.class, new AABB(x - r, 60, z - r, x + r, 70, z + r)); }
    /** The mod's wall-clock time of the last queued bull, set 10 s and more back. */
    static void clock() throws Exception {
        // Sets the private static field by reflection; 0 lies far more than 10 s before any
        // current wall-clock time, so the next cow may queue a bull.
        var f = ForgeEventBus.class.getDeclaredField("minTimeToSpawnBull"); f.setAccessible(true);
        f.setLong(null, 0L);
    }
    /** A new cow whose random (from the level's, seeded) rolls 51-299 for seed 1 and below 51 for seed 3. */
    static Cow cow(long seed, double x, double z) { g.serverLevel().random.setSeed(seed); return cow(x, z); }
    static int nbt(LWBullEntity b, String key) { return b.m_20240_(new CompoundTag()).m_128445_(key); }

    @Test
    void aBullComesWithTheCowsOneQueuedEntityATick() throws Exception {
        clock(); Cow c = cow(1, 60, 60);
        assertTrue(bulls(60, 60, 5).isEmpty());
        // After the sleep, one tick turns the queued entry into a bull on the cow's exact
        // position.
        Thread.sleep(2); g.tick(1);
        assertEquals(c.m_20182_().toString(), bulls(60, 60, 1).get(0).m_20182_().toString());
        // Each cow gets its own clock() reset, so both queue a bull; the queue then yields one per
        // tick, 1 bull and then 2.
        clock(); cow(1, -60, 60); clock(); cow(1, -60, 62); Thread.sleep(2); g.tick(1);
        assertEquals(1, bulls(-60, 60, 5).size());
        g.tick(1);
        assertEquals(2, bulls(-60, 60, 5).size());
    }

    @Test
    void noBullWithoutTheSwitchAPassingRollRoomOrTenSeconds() throws Exception {
        // This cow is added with the switch off, so it queues nothing although the clock allows
        // it.
        clock(); g.config("Spawn.bull", "false"); cow(1, 60, 60); g.config("Spawn.bull", "true");
        // Seed 3 fails the roll; the cow at (-60, 65) already has two bulls in reach, so none is
        // added; the cow at (60, -60) passes every check.
        cow(3, 60, 60); bull(-60, 60); bull(-60, 70); cow(1, -60, 65); cow(1, 60, -60); Thread.sleep(2);
        // The cow at (0, 60) comes within 10 s of the bull queued for (60, -60), so it gets none.
        g.tick(1); cow(1, 0, 60); g.tick(2);
        assertEquals(0, bulls(60, 60, 5).size()); assertEquals(2, bulls(-60, 65, 30).size());
        assertEquals(1, bulls(60, -60, 5).size()); assertEquals(0, bulls(0, 60, 5).size());
    }

    @Test
    void cowsLoseTheirBreedGoalOnlyWithBothSwitches() {
        // Both switches are on by default, and the goal stays gone after the cow is saved and
        // loaded again.
        assertFalse(hasBreedGoal(cow(-50, 0))); assertFalse(hasBreedGoal((Cow) g.reload(cow(-50, 2))));
        g.config("Entities.bullBreeding", "false");
        assertTrue(hasBreedGoal(cow(-50, 4)));
        g.config("Entities.bullBreeding", "true"); g.config("Spawn.bull", "false");
        assertTrue(hasBreedGoal(cow(-50, 6)));
        g.config("Spawn.bull", "true");
    }

    /**
     * Unwraps every goal in f_21345_ and accepts either the vanilla BreedGoal or the bull's own
     * breeding goal.
     */
    static boolean hasBreedGoal(Mob m) { return m.f_21345_.m_148105_().stream().anyMatch(w -> w.m_26015_() instanceof BreedGoal || w.m_26015_() instanceof GnRBullBreedGoal); }

    /** A stone pen 13 wide at (x, z) with n cows and a bull; returns the bull. */
    static LWBullEntity pen(int x, int z, int n) {
        for (int i = -6; i <= 6; i++)
            for (int y = 64; y <= 65; y++) {
                g.setblock(x + i, y, z - 6, "stone");
                g.setblock(x + i, y, z + 6, "stone");
                g.setblock(x - 6, y, z + i, "stone");
                g.setblock(x + 6, y, z + i, "stone");
            }
        // Rows of nine, two blocks apart: for n = 21, rows at z - 4.5, z - 2.5 and z - 0.5 hold 9,
        // 9 and 3 cows.
        for (int i = 0; i < n; i++) cow(x - 4.5 + i % 9, z - 4.5 + i / 9 * 2);
        return bull(x + 0.5, z + 3.5);
    }

    static long calves(double x, double z) { return bulls(x, z, 6).stream().filter(LWBullEntity::m_6162_).count(); }

    @Test
    void anAdultBullFallsInLoveEvery2400TicksAndBreedsACalfWithACow() {
        // At tick 2399 the bull is not yet in love and at 2400 it is; 200 ticks later the pen
        // holds one calf.
        LWBullEntity b = pen(40, 40, 5); g.tick(2399);
        assertFalse(b.m_27593_());
        g.tick(1);
        assertTrue(b.m_27593_());
        g.tick(200);
        assertEquals(1, calves(40, 40));
    }

    @Test
    void noCalfWithTooFewOrTooManyCowsOrWithoutTheSwitch() {
        pen(40, 40, 3); pen(40, -40, 21); g.config("Entities.bullBreeding", "false");
        LWBullEntity off = pen(-40, -40, 5); g.config("Entities.bullBreeding", "true");
        assertFalse(hasBreedGoal(off));
        // 2600 ticks pass the 2400-tick love point by 200, yet pens with 3 cows, 21 cows or the
        // switch off stay without calves.
        g.tick(2600);
        assertEquals(0, calves(40, 40) + calves(40, -40) + calves(-40, -40));
    }

    @Test
    void theBullChargesAPlayerAndThrowsHimBack() {
        // Stops at the first tick the player's health leaves 20, so the later check of 5 means a
        // single hit of 15.
        LWBullEntity b = bull(4, 0.5); for (int i = 0; i < 200 && p.m_21223_() == 20; i++) g.tick(1);
        assertEquals(p, b.m_5448_()); assertEquals(5, p.m_21223_(), 0.01);
        assertTrue(p.getDeltaMovement().f_82479_ < -1, "" + p.getDeltaMovement());
    }

    @Test
    void aCalfOrATamedBullLeavesTheOwnerAlone() {
        // The calf is hurt by the player and still does not target him, and the tamed adult never
        // does.
        LWBullEntity calf = calf(4, 0.5), tame = bull(-4, 0.5); tame.m_21828_(p); g.hurt(calf, 1, p, false);
        g.tick(200);
        assertNull(calf.m_5448_()); assertNull(tame.m_5448_()); assertEquals(20, p.m_21223_());
    }

    @Test
    void threeFeedsInTheWindowRaiseTheCalfAndTameIt() {
        LWBullEntity c = calf(30, 30); g.give("wheat", 5); g.clientLevel().particles.clear();
        // Through tick 1199 only the vanilla particle checked here appears; in the next 101 ticks
        // only the mod's hungry particle does.
        g.tick(1199);
        assertEquals(List.of(ParticleTypes.f_123792_), particles());
        g.clientLevel().particles.clear(); g.tick(101);
        assertEquals(List.of(ModParticles.HUNGRY_PARTICLES.get()), particles());
        assertTrue(g.clientSide().particles().contains("LWHungryParticle"), g.clientSide().particles());
        // The count of 1 is read after a reload, so it survives saving.
        g.interact(c); c = (LWBullEntity) g.reload(c);
        assertEquals(1, nbt(c, "eatCount"));
        g.tick(1200); g.interact(c); g.tick(1200); g.interact(c);
        // Three feeds, 1200 ticks apart, grow the calf, tame it to the player and use 3 of the 5
        // wheat.
        assertFalse(c.m_6162_()); assertTrue(c.m_21830_(p)); assertEquals(2, p.m_21205_().m_41613_());
    }

    List<Object> particles() { return g.clientLevel().particles.stream().map(s -> (Object) s.particle()).distinct().toList(); }

    @Test
    void wheatOutsideTheWindowResetsAndIsKeptWithoutTheSwitchNothingOpensAnAdultHeals() {
        LWBullEntity c = calf(30, 30), adult = bull(-30, 30); g.give("wheat", 5); g.tick(1200);
        // Two feeds at the same tick and a third 1200 ticks later leave the count at 0 and cost
        // only one wheat.
        g.interact(c); g.interact(c);
        assertEquals(0, nbt(c, "eatCount"));
        g.tick(1200); g.interact(c);
        assertEquals(0, nbt(c, "eatCount")); assertEquals(4, p.m_21205_().m_41613_());
        // With breeding off, even a feed at 1300 ticks, as in the window seen above, is not
        // counted.
        g.config("Entities.bullBreeding", "false"); LWBullEntity off = calf(30, -30); g.tick(1300);
        g.interact(off); g.config("Entities.bullBreeding", "true");
        assertEquals(0, nbt(off, "eatCount"));
        // The adult is hurt by 5 and one wheat brings it to 56 health, leaving 3 wheat.
        g.hurt(adult, 5, null, false); g.interact(adult);
        assertEquals(56, adult.m_21223_()); assertEquals(3, p.m_21205_().m_41613_());
    }

    @Test
    void aTamedAdultIsSaddledRiddenAndSteeredAndShiftClickDropsTheSaddle() {
        LWBullEntity b = bull(20, 0.5); b.m_21828_(p); g.give("saddle", 1); g.interact(b);
        assertTrue(b.m_6254_()); assertTrue(p.m_21205_().m_41619_());
        b = (LWBullEntity) g.reload(b);
        assertTrue(b.m_6254_());
        g.interact(b);
        assertSame(b, p.getVehicle());
        // Forward input for 10 ticks must carry the ridden bull more than 2 blocks along z.
        double z = b.m_20189_(); g.input(1, 0, false); g.tick(10);
        assertTrue(b.m_20189_() - z > 2, "" + b);
        // With sneak held, interacting takes the saddle off and drops it as one item within 2
        // blocks of the bull's box.
        g.input(0, 0, true); g.interact(b);
        assertFalse(b.m_6254_());
        assertEquals(1, g.serverLevel().m_45976_(ItemEntity.class, b.m_142469_().m_82400_(2)).size());
    }

    @Test
    void onlyATamedAdultTakesASaddleAndOnlyASaddledOneIsMounted() {
        // A wild adult and a tamed calf both refuse the saddle; a tamed adult without one cannot
        // be mounted with an empty hand.
        LWBullEntity wild = bull(20, 0.5), calf = calf(-20, 0.5), tame = bull(0.5, 20); calf.m_21828_(p);
        tame.m_21828_(p); g.give("saddle", 1); g.interact(wild); g.interact(calf);
        assertFalse(wild.m_6254_() || calf.m_6254_());
        g.give("air", 1); g.interact(tame);
        assertNull(p.getVehicle());
    }

    @Test
    void theRendererScalesCalfAndAdultAndDrawsTheLead() {
        LWBullEntity c = calf(3, 3), b = bull(-3, 3); b.m_21828_(p); g.tick(1); g.give("lead", 1);
        g.interact(b);
        String calf = g.clientSide().render(g.clientEntity(c.m_142049_())), adult = g.clientSide().render(g.clientEntity(b.m_142049_()));
        assertTrue(calf.contains("scale (0.300, 0.300, 0.300)"), calf);
        assertFalse(calf.contains("leash"), calf);
        assertTrue(adult.contains("scale (0.900, 0.900, 0.900)"), adult);
        assertTrue(adult.contains("controller controller: no animation"), adult);
        String lead = adult.lines().filter(l -> l.startsWith("draw leash")).findFirst().orElseThrow();
        // 50 vertices come from 24 segments: 25 points along the rope, two vertices each.
        assertTrue(lead.contains("vertices 50"), lead);
        assertTrue(Double.parseDouble(lead.replaceAll(".*height ", "")) < 2, lead);
    }
}
