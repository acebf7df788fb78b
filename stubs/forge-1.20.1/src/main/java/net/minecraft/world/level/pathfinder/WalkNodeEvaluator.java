// Stand-in for Minecraft 1.20.1's walk node evaluator.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class WalkNodeEvaluator {
    /** An open cell is walkable when the cell below it is solid ground. */
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
        BlockPathTypes type = level.m_8055_(pos).m_60734_().getPathType();
        if (type != BlockPathTypes.OPEN) {
            return type;
        }
        BlockPathTypes below = level.m_8055_(pos.m_7495_()).m_60734_().getPathType();
        return below == BlockPathTypes.OPEN || below == BlockPathTypes.WATER ? BlockPathTypes.OPEN : BlockPathTypes.WALKABLE;
    }
}
