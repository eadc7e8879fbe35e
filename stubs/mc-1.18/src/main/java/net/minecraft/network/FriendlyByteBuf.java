// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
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
	public FriendlyByteBuf writeFloat(float v) { return put(ByteBuffer.allocate(4).putFloat(v)); }
	public FriendlyByteBuf writeDouble(double v) { return put(ByteBuffer.allocate(8).putDouble(v)); }
	public FriendlyByteBuf writeByte(int v) { out.write(v); return this; }
	public FriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeLong(pos.m_121878_()); }
	public FriendlyByteBuf m_130070_(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		writeInt(b.length);
		out.write(b, 0, b.length);
		return this;
	}

	public int readInt() { return r().getInt(); }
	public long readLong() { return r().getLong(); }
	public float readFloat() { return r().getFloat(); }
	public double readDouble() { return r().getDouble(); }
	public byte readByte() { return r().get(); }
	public boolean readBoolean() { return readByte() != 0; }
	public BlockPos m_130135_() { return BlockPos.of(readLong()); }
	public String m_130277_() {
		byte[] b = new byte[readInt()];
		r().get(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	public int writerIndex() { return out.size(); }
	public int readableBytes() { return r().remaining(); }
}
