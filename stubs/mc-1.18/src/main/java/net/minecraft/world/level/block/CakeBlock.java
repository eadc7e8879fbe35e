// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CakeBlock extends Block {
	public static final IntegerProperty f_51180_ = IntegerProperty.create("bites", 0, 6);

	public CakeBlock() {
		super(false);
		registerDefaultState(new BlockState(this, Map.of(f_51180_, 0)));
	}
}
