// Stand-in for Minecraft 1.16.5.
package net.minecraft.world;

import net.minecraft.block.*;
import net.minecraft.util.math.*;

public interface IBlockReader {
	BlockState func_180495_p(BlockPos pos);
}
