// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

import java.util.Set;
import net.minecraftforge.common.*;

public class DiggerItem extends Item {
	private final Set<ToolAction> actions;

	public DiggerItem(Properties p, ToolAction... actions) { super(p); this.actions = Set.of(actions); }

	@Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return actions.contains(action); }
}
