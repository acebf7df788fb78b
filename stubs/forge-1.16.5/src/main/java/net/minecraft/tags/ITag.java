// Stand-in for Minecraft 1.16.5.
package net.minecraft.tags;

public interface ITag<T> {
	boolean contains(T value);
	interface INamedTag<T> extends ITag<T> { }
}
