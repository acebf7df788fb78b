// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.entity.player.*;
import net.minecraft.pathfinding.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public abstract class AbstractBlock {
	public final AxisAlignedBB shape;
	public final PathNodeType pathType;
	protected AbstractBlock(Properties properties) { shape = properties.shape; pathType = properties.pathType; }
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }

	public static class Properties {
		final AxisAlignedBB shape;
		final PathNodeType pathType;

		public Properties(AxisAlignedBB shape, PathNodeType pathType) { this.shape = shape; this.pathType = pathType; }
	}
}
