// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
	private final Level level;
	private final Player player;
	private final InteractionHand hand;
	private final ItemStack stack;
	protected final BlockHitResult hit;

	public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.level = level; this.player = player; this.hand = hand; this.stack = stack; this.hit = hit;
	}

	public BlockPos m_8083_() { return hit.getBlockPos(); }
	public Direction m_43719_() { return hit.getDirection(); }
	public ItemStack m_43722_() { return stack; }
	public Level m_43725_() { return level; }
	public Player getPlayer() { return player; }
	public InteractionHand getHand() { return hand; }
	public float m_7074_() { return player == null ? 0.0F : player.m_146908_(); }
}
