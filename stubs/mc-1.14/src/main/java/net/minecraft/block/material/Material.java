// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false);
	public static final Material field_151594_q = new Material(false, false);
	public static final Material field_151569_G = new Material(false, false);
	public static final Material field_151576_e = new Material(true, true);
	public static final Material field_151578_c = new Material(true, true);
	public static final Material field_151577_b = new Material(true, true);
	public static final Material field_151572_C = new Material(true, true);

	/**
	 * Only these two flags; Minecraft's Material also carries colour, flammability and push
	 * reaction.
	 */
	private final boolean solid, blocksMovement;

	public Material(boolean solid, boolean blocksMovement) { this.solid = solid; this.blocksMovement = blocksMovement; }

	public boolean func_76220_a() { return solid; }
	public boolean func_76230_c() { return blocksMovement; }
}
