/*
 * Plays the lost torches, the mini spider, the spider model animations and the mob renderers
 * through one shared Game. The helpers summon entities and then read results on either side: block
 * states and entity flags on the server, and on the client the played particle log, the rendered
 * text, and animation state through animHelper against the client copy's entityData. reset()
 * clears entities, blocks, the player's hand, the seed and the client log between tests, so each
 * test starts from the same world.
 */
package com.ixdetor.lostworld;

import com.ixdetor.gnrsharedlib.animation.animHelper;
import com.ixdetor.lostworld.entities.*;
import com.ixdetor.lostworld.entities.baseEntities.*;
import com.ixdetor.lostworld.init.ModBlocks;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

import java.nio.file.Path;
import java.util.List;

import static net.minecraft.block.HorizontalBlock.field_185512_D;
import static org.junit.jupiter.api.Assertions.*;

/** The lost torches, the mini spider, the spider model and the renderers, played through the stand-in game. */
class SpiderTorchClientTest {
	static Game game;

	@BeforeAll
	static void start(@TempDir Path dir) throws Exception {
		game = new Game(dir);
		game.start();
	}

	@BeforeEach
	void reset() {
		// Removes all non-player entities and clears the changed-block record, so that blocks and
		// mobs from earlier tests cannot freeze or block spiders here.
		game.serverWorld().getAllEntities().stream().filter(e -> e != game.player()).forEach(Entity::func_70106_y);
		game.serverWorld().changedBlocks().clear();
		game.player().field_71075_bZ.field_75102_a = true;
		game.player().func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		game.seed(10L);
		// The tick lets the removals reach the client before its log is cleared, so stale
		// particles and sounds are not counted.
		game.tick(1);
		game.clientWorld().played.clear();
	}

	static Entity mob(String id, double x, double z) { return game.summon("lostworld:" + id, x, 64.0D, z); }

	static SpiderMiniEntity spider(double x, double z) { return (SpiderMiniEntity) mob("spider_mini_entity", x, z); }

	/**
	 * Checks whether one named group of the shared spider_base model is running for this entity.
	 * It reads the client copy, because animation state lives there.
	 */
	static boolean playing(Entity e, String group) {
		return animHelper.getSpecificModelAnimation("lostworld", "spider_base", group).isPlaying(((SpiderBaseEntity) game.clientEntity(e.func_145782_y())).entityData);
	}

	/**
	 * Returns the first rendered line whose trimmed text starts with the prefix, or an empty
	 * string. Two missing parts therefore compare as equal.
	 */
	static String line(String render, String start) { return render.lines().filter(l -> l.trim().startsWith(start)).findFirst().orElse(""); }

	static BlockState at(int x, int y, int z) { return game.serverWorld().func_180495_p(new BlockPos(x, y, z)); }

	@Test
	void lostTorchOnFloorAndWall() {
		game.give("lostworld:lost_torch_item", 2);
		// The floor torch lands on top of (1, 63, 1). The wall torch placed on the south face of
		// the stone at (3, 64, -3) sits one block south, facing south.
		game.use(new BlockPos(1, 63, 1), Direction.UP);
		game.setblock(new BlockPos(3, 64, -3), "minecraft:stone");
		game.use(new BlockPos(3, 64, -3), Direction.SOUTH);
		BlockState floor = at(1, 64, 1), wall = at(3, 64, -2);
		assertSame(ModBlocks.LOST_TORCH_BLOCK, floor.func_177230_c());
		assertEquals("lostworld:wall_lost_torch_block[facing=south]", wall.toString());
		game.tick(1);
		// Particle positions worked out: the floor torch emits at its block centre, 0.7 up. The
		// wall torch's smoke is at z -1.77, which is 0.27 back toward the wall from the block
		// centre at -1.5, and 0.92 up.
		assertTrue(game.clientWorld().played.containsAll(List.of("particle minecraft:smoke at (1.50, 64.70, 1.50)",
				"particle minecraft:firework at (1.50, 64.70, 1.50)", "particle minecraft:smoke at (3.50, 64.92, -1.77)")));
	}

	@Test
	void wallTorchRotatesAndFalls() {
		game.setblock(new BlockPos(-3, 64, 3), "minecraft:stone");
		BlockState torch = game.setblock(new BlockPos(-4, 64, 3), "lostworld:wall_lost_torch_block[facing=west]");
		// Rotating a west-facing wall torch by 90 degrees clockwise gives north.
		assertEquals(Direction.NORTH, torch.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(field_185512_D));
		// Removing the supporting stone leaves air where the wall torch was.
		game.setblock(new BlockPos(-3, 64, 3), "minecraft:air");
		assertSame(Blocks.field_150350_a, at(-4, 64, 3).func_177230_c());
	}

	@Test
	void miniSpiderFreezesFacingATorchUntilItGoes() {
		// The torch is about 4.5 blocks east of the spider. The spider freezes on the 200th tick
		// and not before, which pins the check interval.
		SpiderMiniEntity sp = spider(-20.5D, -20.5D);
		sp.setSkinType(SpiderBaseEntity.skinTypes.Jungle);
		game.setblock(new BlockPos(-16, 64, -20), "lostworld:lost_torch_block");
		game.tick(199);
		assertFalse(sp.isFrozen());
		game.tick(1);
		assertTrue(sp.isFrozen());
		// The horizontal dot product between the look direction and the unit vector to the torch
		// must exceed 0.9, which is within about 25 degrees.
		Vec3d to = new Vec3d(-16.0D - sp.field_70165_t, 0.0D, -20.0D - sp.field_70161_v).func_72432_b(), look = sp.func_70040_Z();
		assertTrue(look.field_72450_a * to.field_72450_a + look.field_72449_c * to.field_72449_c > 0.9D, "faces the torch");
		sp = (SpiderMiniEntity) game.reload(sp);
		assertTrue(sp.isFrozen());
		assertEquals(SpiderBaseEntity.skinTypes.Jungle, sp.getSkinType());
		double x = sp.field_70165_t;
		// While frozen, a path order six blocks away moves the spider less than 0.001. After the
		// torch is removed and 180 more ticks pass, the same order moves it more than a block.
		sp.func_70661_as().func_75492_a(x + 6.0D, 64.0D, sp.field_70161_v, 1.0D);
		game.tick(20);
		assertEquals(x, sp.field_70165_t, 1.0E-3D);
		game.setblock(new BlockPos(-16, 64, -20), "minecraft:air");
		game.tick(180);
		assertFalse(sp.isFrozen());
		sp.func_70661_as().func_75492_a(x + 6.0D, 64.0D, sp.field_70161_v, 1.0D);
		game.tick(20);
		assertTrue(sp.field_70165_t > x + 1.0D);
	}

	@Test
	void aHeldTorchFreezesButNotAHunter() {
		// Both spiders are about 7.8 blocks from the player, who holds a lost torch. Only the
		// spider with the Hunter skin ignores it.
		SpiderMiniEntity near = spider(5.5D, 5.5D), hunter = spider(-5.5D, 5.5D);
		hunter.setSkinType(SpiderBaseEntity.skinTypes.Hunter);
		game.give("lostworld:lost_torch_item", 1);
		game.tick(200);
		assertTrue(near.isFrozen());
		assertFalse(hunter.isFrozen());
	}

	@Test
	void spiderModelAnimations() {
		SpiderMiniEntity sp = spider(20.5D, 20.5D);
		game.tick(2);
		String still = game.render(sp);
		// A standing spider runs Initial together with the tail and sting loops. Walking swaps
		// Initial for the walk leg groups, and the pFLL leg's rendered line must change.
		assertTrue(playing(sp, "Initial") && playing(sp, "tail_moving") && playing(sp, "stings_moving"));
		sp.func_70661_as().func_75492_a(28.0D, 64.0D, 20.5D, 1.0D);
		game.tick(5);
		String walking = game.render(sp);
		assertTrue(playing(sp, "walk_FLL") && playing(sp, "walk_BRL"));
		assertFalse(playing(sp, "Initial"));
		assertNotEquals(line(still, "part pFLL"), line(walking, "part pFLL"));
		// Freezing switches to FrontLegsup. The loop renders up to 200 times until the
		// FrontLegsup_moving follow-up starts.
		sp.setFreeze(true);
		game.tick(1);
		String up = game.render(sp);
		assertTrue(playing(sp, "FrontLegsup"));
		assertFalse(playing(sp, "walk_FLL"));
		assertNotEquals(line(walking, "part pFLL"), line(up, "part pFLL"));
		for (int i = 0; i < 200 && !playing(sp, "FrontLegsup_moving"); i++) game.render(sp);
		assertTrue(playing(sp, "FrontLegsup_moving") && playing(sp, "tail_moving"));
		// A killing hit starts dying, stops the tail loop and sets the client copy's dying phase.
		game.hurt(sp, 100.0F, null, false);
		game.render(sp);
		assertTrue(playing(sp, "dying"));
		assertFalse(playing(sp, "tail_moving"));
		assertEquals(SpiderBaseEntity.eDyingPhases.Dying, ((SpiderBaseEntity) game.clientEntity(sp.func_145782_y())).getDyingPhase());
	}

	@Test
	void renderers() {
		Entity[] es = {mob("stone_zombie_entity", 4.5D, 8.5D), mob("stone_skeleton_entity", 6.5D, 8.5D), mob("stone_spider_entity", 8.5D, 8.5D),
				mob("stone_creeper_entity", 10.5D, 8.5D), mob("stone_arrow_entity", 12.5D, 8.5D), spider(14.5D, 8.5D)};
		((MobEntity) es[1]).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ModBlocks.LOST_TORCH_BLOCK));
		game.tick(1);
		// Each row holds the texts that must appear in the rendered output of the entity at the
		// same index in es. The mini spider is also checked for its 0.2 scale.
		String[][] expect = {{"stone_zombie_common.png"}, {"stone_skeleton.png", "held minecraft:bow in right hand", "worn lostworld:lost_torch_item on head"},
				{"stone_spider.png", "stone_spider_eyes.png"}, {"stone_creeper.png"}, {"stone_arrow_entity.png"}, {"spider_other.png", "scale (0.2, 0.2, 0.2)"}};
		for (int i = 0; i < es.length; i++) {
			String out = game.render(es[i]);
			for (String e : expect[i]) assertTrue(out.contains(e), out);
		}
	}

	@Test
	void rendererBranches() {
		StoneZombieEntity zombie = (StoneZombieEntity) mob("stone_zombie_entity", -8.5D, 8.5D);
		// The STONE_ZOMBIE special type switches the texture from stone_zombie_common.png to
		// stone_zombie.png.
		zombie.setEntitySpecial(StoneBaseEntity.eSpecialType.STONE_ZOMBIE);
		game.sync();
		assertTrue(game.render(zombie).contains("texture lostworld:textures/entity/stone_zombie.png"));
		Entity spider = mob("stone_spider_entity", -10.5D, 12.5D);
		// A stone block is placed beside the spider and the spider is pushed into it. The next
		// render rotates it 90 degrees about z, as when it is on the wall.
		game.setblock(new BlockPos(-9, 64, 12), "minecraft:stone");
		spider.func_213293_j(1.0D, 0.0D, 0.0D);
		game.tick(1);
		assertTrue(game.render(spider).contains("rotate 90.0 about (0.0, 0.0, 1.0)"));
		StoneCreeperEntity creeper = (StoneCreeperEntity) mob("stone_creeper_entity", -14.5D, 8.5D);
		creeper.ignite();
		String out = "";
		// Renders for up to 28 ticks after ignition until a color overlay appears. The scale line
		// by then is no longer 1.0 on all axes.
		for (int i = 0; i < 28 && !out.contains("color overlay"); i++) {
			game.tick(1);
			out = game.render(creeper);
		}
		assertTrue(out.contains("color overlay #"), out);
		assertFalse(line(out, "scale (1").equals("scale (1.0, 1.0, 1.0)"), out);
		assertFalse(out.contains("creeper_armor"));
		// A lightning bolt on the creeper adds the vanilla creeper_armor texture to its render.
		game.summon("minecraft:lightning_bolt", -14.5D, 64.0D, 8.5D);
		game.tick(1);
		assertTrue(game.render(creeper).contains("texture minecraft:textures/entity/creeper/creeper_armor.png"));
	}
}
