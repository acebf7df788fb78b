// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class WalkNodeEvaluator {
	public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
		BlockPathTypes type = level.m_8055_(pos).m_60734_().pathType;
		BlockPathTypes below = level.m_8055_(pos.m_7495_()).m_60734_().pathType;
		// Skips Minecraft's checks of neighbouring blocks for danger.
		return type != BlockPathTypes.OPEN || below == BlockPathTypes.OPEN || below == BlockPathTypes.WATER ? type : BlockPathTypes.WALKABLE;
	}
}
