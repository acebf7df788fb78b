// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	final int id;
	DataParameter(int id) { this.id = id; }
}
