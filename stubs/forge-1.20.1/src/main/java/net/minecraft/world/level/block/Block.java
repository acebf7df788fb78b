// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.shapes.*;

public class Block {
	public final VoxelShape shape;
	public final BlockPathTypes pathType;
	/**
	 * One state per block; Minecraft has one per mix of property values.
	 */
	private final BlockState defaultState = new BlockState(this);
	public Block(VoxelShape shape, BlockPathTypes pathType) { this.shape = shape; this.pathType = pathType; }
	public BlockState defaultBlockState() { return defaultState; }
	public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
