// Stand-in for Minecraft 1.16.5.
package net.minecraft.pathfinding;

import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class WalkNodeProcessor {
	public static PathNodeType func_237231_a_(IBlockReader world, BlockPos.Mutable pos) {
		PathNodeType type = world.func_180495_p(pos).func_177230_c().pathType, below = world.func_180495_p(pos.func_177977_b()).func_177230_c().pathType;
		// Unlike the game, neighbouring blocks are never checked.
		return type != PathNodeType.OPEN || below == PathNodeType.OPEN || below == PathNodeType.WATER ? type : PathNodeType.WALKABLE;
	}
}
