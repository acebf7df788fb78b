// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math.vector;

public class Vector3i {
	private final int x, y, z;
	public Vector3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public boolean equals(Object o) { return o instanceof Vector3i v && v.x == x && v.y == y && v.z == z; }
	public int hashCode() { return (y + z * 31) * 31 + x; }
}
