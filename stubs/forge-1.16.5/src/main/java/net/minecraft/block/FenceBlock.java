// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

/** A fence post; no lead is tied to one in this world. */
public class FenceBlock extends FourWayBlock {
	public FenceBlock(Properties properties) { super(2.0F, 2.0F, 16.0F, 16.0F, 24.0F, properties); }
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }
}
