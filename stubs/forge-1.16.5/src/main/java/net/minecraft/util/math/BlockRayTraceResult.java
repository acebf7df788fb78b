// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

import net.minecraft.util.*;
import net.minecraft.util.math.vector.*;

public class BlockRayTraceResult {
	public final Vector3d location;
	public final Direction direction;
	public final BlockPos blockPos;
	public BlockRayTraceResult(Vector3d location, Direction direction, BlockPos blockPos) { this.location = location; this.direction = direction; this.blockPos = blockPos; }
}
