package com.ixdetor.lostworld.init;

import com.ixdetor.lostworld.blocks.LostTorchBlock;

import net.minecraftforge.registries.ObjectHolder;

// Holds references to the registered mod blocks
@ObjectHolder("lostworld")
public class ModBlocks {
	
	/**
	 * Forge fills these after registration from the lower-cased field name; they stay null until
	 * then.
	 */
	public static final LostTorchBlock LOST_TORCH_BLOCK       = null;
	public static final LostTorchBlock WALL_LOST_TORCH_BLOCK  = null;
	
}
