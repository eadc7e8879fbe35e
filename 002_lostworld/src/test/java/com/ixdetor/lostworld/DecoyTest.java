/*
 * Plays the decoy through one shared Game: placing it from items and eggs, the recall rules,
 * luring monsters, beeping, its screen buttons, saving and drawing. Each test runs after reset(),
 * which clears entities, health, position, config switches, the random seed and the sound log, so
 * that results do not depend on test order. The helpers read the server world, while twin() reads
 * the client copy of an entity for values the server does not hold, such as movement shake,
 * rotation and the animation state.
 */
package com.ixdetor.lostworld;

import com.ixdetor.gnrsharedlib.animation.animHelper;
import com.ixdetor.lostworld.entities.DecoyEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The decoy, its screen and its messages, played through the stand-in game. */
class DecoyTest {
	/**
	 * Started once for the whole class. Every test therefore shares one world and depends on
	 * reset() to undo what the previous test left behind.
	 */
	static Game game;

	@BeforeAll
	static void start(@TempDir Path dir) throws Exception {
		game = new Game(dir);
		game.start();
	}

	@BeforeEach
	void reset() {
		// Removes every entity except the player, so that all() in a test sees only what that test
		// summoned.
		game.serverWorld().getAllEntities().stream().filter(e -> e != game.player()).forEach(Entity::func_70106_y);
		game.serverWorld().changedBlocks().clear();
		game.player().func_70606_j(20.0F);
		game.player().func_70107_b(0.5D, 64.0D, 0.5D);
		// placingRules sets this flag to true. Clearing it here makes other tests consume items
		// normally.
		game.player().field_71075_bZ.field_75098_d = false;
		game.config("Entities.Decoy.Initial state", "true");
		game.config("Entities.Decoy.Through walls", "false");
		game.minecraft().func_147108_a(null);
		// Syncs after the config changes so that the client side sees the same switches before the
		// test starts.
		game.sync();
		game.seed(9L);
		game.serverWorld().played.clear();
	}

	/**
	 * Filters the server world's entities by runtime class. The list is empty when none match, so
	 * get(0) on it throws.
	 */
	static <T> List<T> all(Class<T> c) {
		return game.serverWorld().getAllEntities().stream().filter(c::isInstance).map(c::cast).collect(Collectors.toList());
	}

	static DecoyEntity decoy(double x, double z) { return (DecoyEntity) game.summon("lostworld:hl_decoy_entity", x, 64.0D, z); }

	/**
	 * Looks up the client entity with the same id as the server entity. It reflects the server
	 * state only after a sync or a tick.
	 */
	static DecoyEntity twin(Entity e) { return (DecoyEntity) game.clientEntity(e.func_145782_y()); }

	/**
	 * Builds the item id from the skin's name field, so a decoy with a PLAYER skin expects the
	 * matching player decoy item.
	 */
	static String itemOf(DecoyEntity d) { return "lostworld:item_player_decoy_" + d.getSkinType().name; }

	/**
	 * Matches by prefix, so a logged line such as "sound lostworld:beep volume 0.8 pitch 1.5"
	 * counts whatever its volume and pitch.
	 */
	static boolean heard(String sound) { return game.serverWorld().played.stream().anyMatch(s -> s.startsWith("sound " + sound)); }

	static ZombieEntity zombie(double x) { return (ZombieEntity) game.summon("minecraft:zombie", x, 64.0D, 25.5D); }

	/**
	 * Placing with a stack of two uses up one item. The new decoy takes the item's skin, gets 120
	 * health and gets a yaw of 90 for this placement spot.
	 */
	@Test
	void placingPutsADecoyOfTheItemsSkin() {
		game.give("lostworld:item_player_decoy_player", 2);
		game.use(new BlockPos(3, 63, 0), Direction.UP);
		DecoyEntity d = all(DecoyEntity.class).get(0);
		assertEquals(DecoyEntity.decoySkins.PLAYER, d.getSkinType());
		assertEquals(120.0F, d.func_110143_aJ());
		assertEquals(90, d.getYaw());
		assertEquals(1, game.player().func_184614_ca().func_190916_E());
	}

	@Test
	void placingRules() {
		game.player().field_71075_bZ.field_75098_d = true;
		game.give("lostworld:item_player_decoy_zombie", 1);
		game.use(new BlockPos(0, 63, 3), Direction.UP);
		assertEquals(60.0F, all(DecoyEntity.class).get(0).func_110138_aP());
		assertEquals(1, game.player().func_184614_ca().func_190916_E(), "creative keeps the stack");
		// Using the DOWN face of a ground block puts the hit point inside the ground, so no second
		// decoy appears.
		game.use(new BlockPos(0, 63, 5), Direction.DOWN);
		assertEquals(1, all(DecoyEntity.class).size(), "the hit point is in the ground: nothing placed");
	}

	/**
	 * A decoy placed from the spawn egg still drops the skin item on recall, not the egg. The drop
	 * appears at the decoy's x, within 0.2 of 2.5, and the screen closes one tick later.
	 */
	@Test
	void eggDecoyCanBeRecalled() {
		game.give("lostworld:hl_decoy_entity_egg", 1);
		game.use(new BlockPos(2, 63, 2), Direction.UP);
		DecoyEntity d = all(DecoyEntity.class).get(0);
		assertEquals(itemOf(d), d.getDropStack().func_77973_b().getRegistryName().toString());
		game.interact(d);
		assertTrue(game.click(0));
		assertFalse(d.func_70089_S());
		ItemEntity drop = all(ItemEntity.class).get(0);
		assertEquals(itemOf(d), drop.func_92059_d().func_77973_b().getRegistryName().toString());
		assertEquals(2.5D, drop.field_70165_t, 0.2D);
		game.tick(1);
		assertNull(game.minecraft().field_71462_r);
	}

	@Test
	void recallNeedsFullHealth() {
		DecoyEntity d = decoy(2.5D, 2.5D);
		// One point of damage is enough to grey out the recall button. click(0) then returns
		// false, and the decoy stays with nothing dropped.
		game.hurt(d, 1.0F, null, false);
		game.interact(d);
		assertTrue(game.screen().contains("[0] Button \"Recall decoy\" inactive"));
		assertFalse(game.click(0));
		assertTrue(d.func_70089_S() && all(ItemEntity.class).isEmpty());
	}

	@Test
	void callsMonstersAndBeeps() {
		// Worked timing: the spawn switch is off for the first tick and then back on. The zombie
		// stands about 9.4 blocks from the decoy (dx 8, dz 5) and targets it within 60 ticks.
		// After 20 more ticks it is closer. No beep has sounded by tick 81, but one has sounded at
		// the configured volume 0.8 and pitch 1.5 by tick 200.
		game.config("Entities.Decoy.Beep Volume", "0.8");
		game.config("Entities.Decoy.Enabled Spawn", "false");
		DecoyEntity d = decoy(8.5D, 20.5D);
		ZombieEntity z = zombie(0.5D);
		game.tick(1);
		game.config("Entities.Decoy.Enabled Spawn", "true");
		game.tick(60);
		assertSame(d, z.func_70638_az());
		float far = z.func_70032_d(d);
		game.tick(20);
		assertTrue(z.func_70032_d(d) < far);
		assertFalse(heard("lostworld:beep"));
		game.tick(119);
		assertTrue(game.serverWorld().played.contains("sound lostworld:beep volume 0.8 pitch 1.5"));
	}

	@Test
	void turnedOffDecoyIsSilent() {
		// With the initial state off, the new decoy neither pulls the zombie away from the player
		// nor beeps in 200 ticks.
		game.config("Entities.Decoy.Initial state", "false");
		decoy(8.5D, 20.5D);
		ZombieEntity z = zombie(0.5D);
		game.tick(200);
		assertSame(game.player(), z.func_70638_az());
		assertFalse(heard("lostworld:beep"));
	}

	@Test
	void throughWallsSwitch() {
		// Builds a two-high, 3 by 3 stone ring with its centre block (-21, 10) left open. The
		// decoy at (-20.5, 10.5) stands in that gap, so walls surround it on all sides.
		for (int x = -22; x <= -20; x++)
			for (int z = 9; z <= 11; z++)
				for (int y = 64; y <= 65; y++)
					if (x != -21 || z != 10) game.setblock(new BlockPos(x, y, z), "minecraft:stone");
		DecoyEntity d = decoy(-20.5D, 10.5D);
		ZombieEntity z = zombie(-5.5D);
		game.tick(61);
		assertSame(game.player(), z.func_70638_az());
		// Only the config switch changes between the two checks, so the zombie's change of target
		// comes from "Through walls" alone.
		game.config("Entities.Decoy.Through walls", "true");
		game.tick(60);
		assertSame(d, z.func_70638_az());
	}

	@Test
	void beingHitAndDying() {
		DecoyEntity d = decoy(3.5D, 0.5D);
		game.hurt(d, 2.0F, game.player(), false);
		assertTrue(heard("lostworld:decoy_hit"));
		// A hit gives the client twin a nonzero movingX or movingZ.
		assertNotEquals(0.0D, Math.abs(twin(d).movingX) + Math.abs(twin(d).movingZ));
		game.hurt(d, 500.0F, game.player(), false);
		assertTrue(heard("lostworld:decoy_pop"));
		// After the killing hit, 25 ticks are enough for the decoy to be gone, and it leaves no
		// item drop.
		game.tick(25);
		assertTrue(all(DecoyEntity.class).isEmpty() && all(ItemEntity.class).isEmpty());
	}

	@Test
	void screen() {
		DecoyEntity d = decoy(2.5D, 2.5D);
		game.interact(d);
		assertTrue(game.screen().startsWith("screen DecoyScreen \"Decoy\""));
		assertTrue(game.screen().contains("[0] Button \"Recall decoy\" active"));
		assertTrue(game.screen().contains("[1] Button \"Turn off\" active"));
		// The player is moved 10 blocks away, so the removal button (index 2) does nothing while
		// out of reach.
		game.player().func_70107_b(12.5D, 64.0D, 2.5D);
		game.click(2);
		assertTrue(d.func_70089_S(), "out of reach");
		game.player().func_70107_b(0.5D, 64.0D, 0.5D);
		game.click(1);
		assertTrue(game.screen().contains("[1] Button \"Turn on\" active"));
		assertFalse(d.getIsOn());
		// Worked yaw steps: button 3 turns the decoy from 0 to 45, and the client copy receives
		// the value. Button 4, clicked twice, turns it 45, then 0, then wraps to 315 rather than
		// -45.
		game.click(3);
		assertEquals(45, d.getYaw());
		assertEquals(45.0F, twin(d).field_70177_z);
		game.click(4);
		game.click(4);
		assertEquals(315, d.getYaw());
		// Button 2 removes the decoy without dropping its item, unlike the recall button 0.
		game.click(2);
		assertFalse(d.func_70089_S());
		game.tick(1);
		assertNull(game.minecraft().field_71462_r);
		assertTrue(all(ItemEntity.class).isEmpty());
	}

	@Test
	void savedOverReload() {
		DecoyEntity d = decoy(2.5D, 2.5D);
		// Skin byte 2 must come back as SKELETON. The saved yaw returns as the rotation field, not
		// only through getYaw().
		d.setSkin((byte) 2);
		d.setYaw(135);
		d.setIsOn(false);
		DecoyEntity r = (DecoyEntity) game.reload(d);
		assertEquals(DecoyEntity.decoySkins.SKELETON, r.getSkinType());
		assertEquals(135.0F, r.field_70177_z);
		assertFalse(r.getIsOn());
		assertEquals(itemOf(r), r.getDropStack().func_77973_b().getRegistryName().toString());
	}

	@Test
	void drawing() {
		// Skin byte 3 draws with creeperdecoy.png. The loop waits on the client copy until the
		// flashing phase, when the decoylight texture is added.
		DecoyEntity d = decoy(2.5D, 4.5D);
		d.setSkin((byte) 3);
		game.sync();
		DecoyEntity t = twin(d);
		while (!t.isOnFlashing()) game.tick(1);
		String out = game.render(d);
		assertTrue(out.contains("texture lostworld:textures/entity/creeperdecoy.png"), out);
		assertTrue(out.contains("texture lostworld:textures/entity/decoylight.png"), out);
		assertTrue(out.contains("part Root (0.0, 0.0, 0.0)"), out);
		d.setIsOn(false);
		game.sync();
		assertFalse(game.render(d).contains("decoylight"));
		// Zeroing timeToAnimate makes the client pick a new animation on the next tick. A hit then
		// draws that animation, which moves the Root part away from its rest position.
		t.timeToAnimate = 0L;
		game.tick(1);
		int i = t.getCurrAnimationToPlay();
		game.hurt(d, 1.0F, game.player(), false);
		out = game.render(d);
		assertEquals(i, t.lastAnimIndex);
		assertTrue(animHelper.getSpecificModelAnimation("lostworld", DecoyEntity.name, t.animNames[i]).isPlaying(t.entityData));
		assertFalse(out.contains("part Root (0.0, 0.0, 0.0)"), out);
	}

	@Test
	void posesDoNotPassToTheNextDecoy() {
		// Steps each decoy until it has chosen a set animation index: 3 for a and 2 for b. Drawing
		// a first and then b checks that b's RightArm is back at rest, so a's pose did not carry
		// over through the shared model.
		DecoyEntity a = twin(decoy(2.5D, 4.5D)), b = twin(decoy(4.5D, 4.5D));
		for (DecoyEntity t : new DecoyEntity[]{a, b})
			while (t.getCurrAnimationToPlay() != (t == a ? 3 : 2)) { t.timeToAnimate = 0L; game.tick(1); }
		String rest = "part RightArm (0.0, 0.0, 0.0)";
		assertFalse(game.render(a).contains(rest));
		assertTrue(game.render(b).contains(rest));
	}
}
