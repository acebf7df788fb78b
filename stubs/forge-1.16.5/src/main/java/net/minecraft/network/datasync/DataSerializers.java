// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.datasync;

public final class DataSerializers {
	/**
	 * Empty here, so nothing is read or written, unlike the game's boolean serializer.
	 */
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() { };
}
