// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import net.minecraft.core.*;

/** A packet buffer: written in order, then read back in the same order. */
public class FriendlyByteBuf {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ByteBuffer in;

	public FriendlyByteBuf() { }

	/** A reader over what another buffer wrote. */
	public FriendlyByteBuf(FriendlyByteBuf written) { in = ByteBuffer.wrap(written.out.toByteArray()); }

	private FriendlyByteBuf put(ByteBuffer b) { out.write(b.array(), 0, b.position()); return this; }
	private ByteBuffer r() {
		if (in == null) in = ByteBuffer.wrap(out.toByteArray());
		return in;
	}

	public FriendlyByteBuf writeInt(int v) { return put(ByteBuffer.allocate(4).putInt(v)); }
	public FriendlyByteBuf writeLong(long v) { return put(ByteBuffer.allocate(8).putLong(v)); }
	public FriendlyByteBuf writeByte(int v) { out.write(v); return this; }
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeLong(pos.m_121878_()); }

	public int readInt() { return r().getInt(); }
	public long readLong() { return r().getLong(); }
	public byte readByte() { return r().get(); }
	public BlockPos m_130135_() { return BlockPos.of(readLong()); }

	public int writerIndex() { return out.size(); }
}
