// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.network.datasync;

import net.minecraft.network.*;

import java.util.function.BiConsumer;
import java.util.function.Function;

public class DataSerializers {
	public static final IDataSerializer<Byte> field_187191_a = of((b, v) -> b.writeByte(v), PacketBuffer::readByte);
	public static final IDataSerializer<Integer> field_187192_b = of(PacketBuffer::func_150787_b, PacketBuffer::func_150792_a);
	public static final IDataSerializer<Float> field_187193_c = of(PacketBuffer::writeFloat, PacketBuffer::readFloat);
	public static final IDataSerializer<String> field_187194_d = of(PacketBuffer::func_180714_a, b -> b.func_150789_c(32767));
	public static final IDataSerializer<Boolean> field_187198_h = of(PacketBuffer::writeBoolean, PacketBuffer::readBoolean);

	/**
	 * These serializers only write and read; unlike the real ones, they give no copy of a value
	 * and have no registered id.
	 */
	private static <T> IDataSerializer<T> of(BiConsumer<PacketBuffer, T> write, Function<PacketBuffer, T> read) {
		return new IDataSerializer<T>() {
			@Override public void func_187160_a(PacketBuffer buf, T value) { write.accept(buf, value); }
			@Override public T func_187159_a(PacketBuffer buf) { return read.apply(buf); }
		};
	}
}
