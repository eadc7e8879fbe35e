/*
 * Defines a torch block whose client-side display tick puts two particles at the block's centre,
 * 0.7 above its base, with the block settings fixed once in the constructor; the wall variant
 * inherits both.
 */
package com.ixdetor.lostworld.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.TorchBlock;
import net.minecraft.block.material.Material;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LostTorchBlock extends TorchBlock {

	public final static String name = "lost_torch_block";
	
	public LostTorchBlock() {
		// Built from Material.field_151594_q with zero hardness and light value 14;
		// WallLostTorchBlock gets these same settings through its super call.
		super(Block.Properties.func_200945_a(Material.field_151594_q)
				.func_200942_a()
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185848_a)
                .func_200951_a(14));
	}
	
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.7D;
        double z = pos.func_177952_p() + 0.5D;
        worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
        worldIn.func_195594_a(ParticleTypes.field_197629_v, x, y, z, 0.0D, 0.0D, 0.0D);
    }
}
