// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos offset(int x, int y, int z) { return new BlockPos(m_123341_() + x, m_123342_() + y, m_123343_() + z); }
	public BlockPos m_121945_(Direction face) { return offset(face.normal.m_123341_(), face.normal.m_123342_(), face.normal.m_123343_()); }
	public BlockPos m_121996_(Vec3i other) { return offset(-other.m_123341_(), -other.m_123342_(), -other.m_123343_()); }
	public BlockPos m_7495_() { return offset(0, -1, 0); }
	public MutableBlockPos m_122032_() { return new MutableBlockPos(m_123341_(), m_123342_(), m_123343_()); }

	/**
	 * Unlike the game's MutableBlockPos, this one has no setters, so it never changes after it is
	 * built.
	 */
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
	}
}
