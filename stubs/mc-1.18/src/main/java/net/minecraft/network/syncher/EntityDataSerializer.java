// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	default T copy(T value) { return value; }
}
