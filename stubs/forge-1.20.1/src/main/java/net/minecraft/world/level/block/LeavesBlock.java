// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.shapes.*;

/**
 * No decay or distance states, unlike Minecraft's leaves.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(VoxelShape shape) { super(shape, BlockPathTypes.LEAVES); }
}
