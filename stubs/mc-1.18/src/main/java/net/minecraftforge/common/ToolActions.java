// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common;

public class ToolActions {
	public static final ToolAction PICKAXE_DIG = ToolAction.get("pickaxe_dig");
	public static final ToolAction SHOVEL_DIG = ToolAction.get("shovel_dig");
}
