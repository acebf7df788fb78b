// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

/**
 * One box at most; Minecraft's shapes may join many.
 */
public record VoxelShape(AABB box) {
	public static final VoxelShape EMPTY = new VoxelShape(null);
	public boolean m_83281_() { return box == null; }
}
