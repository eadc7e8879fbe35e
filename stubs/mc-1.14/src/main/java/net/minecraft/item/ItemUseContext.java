// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class ItemUseContext {
	protected final PlayerEntity field_196006_g;
	protected final Hand field_221535_d;
	protected final BlockRayTraceResult field_221536_e;
	protected final World field_196005_f;
	protected final ItemStack field_196007_h;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		this.field_196006_g = player;
		this.field_221535_d = hand;
		this.field_221536_e = hit;
		this.field_196005_f = player.field_70170_p;
		this.field_196007_h = player.func_184586_b(hand);
	}

	public World func_195991_k() { return field_196005_f; }
	public PlayerEntity func_195999_j() { return field_196006_g; }
	public ItemStack func_195996_i() { return field_196007_h; }
	public Vec3d func_221532_j() { return field_221536_e.func_216347_e(); }
	public BlockPos func_195995_a() { return field_221536_e.func_216350_a(); }
	public Direction func_196000_l() { return field_221536_e.func_216354_b(); }
}
