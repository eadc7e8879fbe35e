// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.item;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

/** A dropped stack: falls, slides to a stop and vanishes after 6000 ticks. */
public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int age, pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) { super(type, world); }

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, world);
		func_70107_b(x, y, z);
		field_70177_z = field_70146_Z.nextFloat() * 360.0F;
		func_213293_j(field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, field_70146_Z.nextDouble() * 0.2D - 0.1D);
		item = stack;
	}

	@Override protected void func_70088_a() { }

	public ItemStack func_92059_d() { return item; }
	public void func_174867_a(int ticks) { pickupDelay = ticks; }
	public void func_174869_p() { pickupDelay = 10; }
	public boolean cannotPickup() { return pickupDelay > 0; }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
		if (field_70170_p.field_72995_K) return;
		Vec3d m = func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D);
		func_213315_a(MoverType.SELF, m);
		// On ground Minecraft uses the slipperiness below times 0.98; here 0.588, a normal block's
		// value, everywhere.
		double f = field_70122_E ? 0.588D : 0.98D;
		func_213317_d(func_213322_ci().func_216372_d(f, 0.98D, f));
		// Items with age -32768 never despawn in Minecraft; here every item goes at 6000.
		if (++age >= 6000) func_70106_y();
	}

	@Override
	protected void func_213281_b(CompoundNBT c) {
		c.func_74777_a("Age", (short) age);
		c.func_74777_a("PickupDelay", (short) pickupDelay);
		c.func_218657_a("Item", item.func_77955_b(new CompoundNBT()));
	}

	@Override
	protected void func_70037_a(CompoundNBT c) {
		age = c.func_74765_d("Age");
		pickupDelay = c.func_74765_d("PickupDelay");
		item = ItemStack.func_199557_a(c.func_74775_l("Item"));
		if (item.func_190926_b()) func_70106_y();
	}
}
