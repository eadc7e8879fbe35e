// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	/** Packs x (26 bits), z (26 bits) and y (12 bits) into one long, as the game does. */
	public long m_121878_() {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
	}
	public static BlockPos of(long packed) {
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}
	public BlockPos m_142082_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos relative(Direction d) { return m_142082_(d.dx, d.dy, d.dz); }
	public BlockPos m_142125_() { return relative(Direction.WEST); }
	public BlockPos m_142126_() { return relative(Direction.EAST); }
	public BlockPos m_142127_() { return relative(Direction.NORTH); }
	public BlockPos m_142128_() { return relative(Direction.SOUTH); }
	public BlockPos m_6630_(int n) { return m_142082_(0, n, 0); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_7495_() { return m_6630_(-1); }
	/**
	 * Always builds a new object, where the game's plain BlockPos returns itself; the coordinates
	 * are equal either way.
	 */
	public BlockPos immutable() { return new BlockPos(x, y, z); }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { super(0, 0, 0); }
		public MutableBlockPos m_122169_(double px, double py, double pz) {
			x = (int) Math.floor(px); y = (int) Math.floor(py); z = (int) Math.floor(pz);
			return this;
		}
		public MutableBlockPos m_122173_(Direction d) { x += d.dx; y += d.dy; z += d.dz; return this; }
	}
}
