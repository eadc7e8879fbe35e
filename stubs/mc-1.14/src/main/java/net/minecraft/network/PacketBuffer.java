// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A growable byte buffer with separate read and write positions. */
public class PacketBuffer {
	private byte[] data = new byte[64];
	private int writer, reader;

	private void put(long v, int bytes) {
		if (writer + bytes > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writer + bytes));
		for (int i = bytes - 1; i >= 0; i--) data[writer++] = (byte) (v >>> (i * 8));
	}

	private long take(int bytes) {
		if (reader + bytes > writer) throw new IndexOutOfBoundsException("read past the end of the packet buffer");
		long v = 0;
		for (int i = 0; i < bytes; i++) v = (v << 8) | (data[reader++] & 0xFF);
		return v;
	}

	public PacketBuffer writeInt(int v) { put(v, 4); return this; }
	public int readInt() { return (int) take(4); }
	public PacketBuffer writeByte(int v) { put(v, 1); return this; }
	public byte readByte() { return (byte) take(1); }
	public PacketBuffer writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
	public boolean readBoolean() { return readByte() != 0; }
	public PacketBuffer writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
	public float readFloat() { return Float.intBitsToFloat(readInt()); }

	public PacketBuffer func_150787_b(int v) {
		while ((v & ~0x7F) != 0) { writeByte((v & 0x7F) | 0x80); v >>>= 7; }
		return writeByte(v);
	}

	/**
	 * No five-byte limit here, whereas the game throws once a VarInt runs past five bytes.
	 */
	public int func_150792_a() {
		int v = 0, shift = 0;
		byte b;
		do { b = readByte(); v |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0);
		return v;
	}

	/**
	 * No length check here, whereas the game refuses strings over 32767 bytes.
	 */
	public PacketBuffer func_180714_a(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		func_150787_b(bytes.length);
		for (byte b : bytes) writeByte(b);
		return this;
	}

	/**
	 * Ignores maxLength, whereas the game throws when the string is longer than that.
	 */
	public String func_150789_c(int maxLength) {
		byte[] bytes = new byte[func_150792_a()];
		for (int i = 0; i < bytes.length; i++) bytes[i] = readByte();
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
