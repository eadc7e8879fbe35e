// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.inventory.*;
import net.minecraft.pathfinding.*;

/** While it is day and the mob has nothing on its head, its navigation avoids the sun. */
public class RestrictSunGoal extends Goal {
	private final CreatureEntity creature;

	public RestrictSunGoal(CreatureEntity creature) { this.creature = creature; }

	@Override
	public boolean func_75250_a() {
		return creature.field_70170_p.func_72935_r() && creature.func_184582_a(EquipmentSlotType.HEAD).func_190926_b() && creature.func_70661_as() instanceof GroundPathNavigator;
	}

	@Override public void func_75249_e() { ((GroundPathNavigator) creature.func_70661_as()).func_179685_e(true); }
	@Override public void func_75251_c() { ((GroundPathNavigator) creature.func_70661_as()).func_179685_e(false); }
}
