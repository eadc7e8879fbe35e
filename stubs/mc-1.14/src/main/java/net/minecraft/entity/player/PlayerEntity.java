// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

	protected PlayerEntity(World world) { super(EntityType.PLAYER, world); }

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	/** Adds the stack to a hand holding the same item, else to an empty hand (the stand-in player carries only its hands). */
	public boolean func_191521_c(ItemStack stack) {
		for (Hand h : Hand.values()) {
			ItemStack held = func_184586_b(h);
			if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b()) { held.func_190917_f(stack.func_190916_E()); return true; }
		}
		for (Hand h : Hand.values()) if (func_184586_b(h).func_190926_b()) { func_184611_a(h, stack); return true; }
		return false;
	}

	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

	/** Right-click on an entity with the item in the hand. */
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		return super.func_180431_b(source) || (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i);
	}

	@Override
	public boolean func_70652_k(Entity target) {
		return target.func_70097_a(DamageSource.func_76365_a(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	/** A dead player stays in the world (the respawn screen is not part of the stand-in). */
	@Override
	protected void func_70609_aI() { field_70725_aQ++; }

	@Override protected float func_213348_b(Pose pose, EntitySize size) { return 1.62F; }
	@Override public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }
}
