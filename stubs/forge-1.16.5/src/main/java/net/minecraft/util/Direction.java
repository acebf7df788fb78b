// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import net.minecraft.util.math.vector.*;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	public final Vector3i normal;
	Direction(int x, int y, int z) { normal = new Vector3i(x, y, z); }
}
