// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

import net.minecraft.util.*;
import net.minecraft.util.math.vector.*;

public class BlockPos extends Vector3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos offset(int x, int y, int z) { return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
	public BlockPos func_177972_a(Direction face) { return offset(face.normal.func_177958_n(), face.normal.func_177956_o(), face.normal.func_177952_p()); }
	public BlockPos func_177973_b(Vector3i other) { return offset(-other.func_177958_n(), -other.func_177956_o(), -other.func_177952_p()); }
	public BlockPos func_177977_b() { return offset(0, -1, 0); }
	public Mutable func_239590_i_() { return new Mutable(func_177958_n(), func_177956_o(), func_177952_p()); }

	/**
	 * Nothing here can change the position, unlike the game's Mutable, which has setters.
	 */
	public static class Mutable extends BlockPos {
		public Mutable(int x, int y, int z) { super(x, y, z); }
	}
}
