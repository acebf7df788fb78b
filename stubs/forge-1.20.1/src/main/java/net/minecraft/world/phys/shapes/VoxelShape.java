// Stand-in for Minecraft 1.20.1's block shape: one box inside the block, or nothing.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape(null);
    private final AABB box;

    public VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean m_83281_() { return box == null; }

    /** The box moved from the block's corner to the given block coordinates. */
    public AABB at(int x, int y, int z) { return box.move(x, y, z); }
}
