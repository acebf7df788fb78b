// Stand-in for Minecraft 1.20.1's block: a collision shape and how a walker sees it.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.shapes.*;

public class Block {
    private final VoxelShape collisionShape;
    private final BlockPathTypes pathType;
    private final BlockState defaultState = new BlockState(this);

    public Block(VoxelShape collisionShape, BlockPathTypes pathType) {
        this.collisionShape = collisionShape;
        this.pathType = pathType;
    }

    public BlockState defaultBlockState() { return defaultState; }
    public VoxelShape getCollisionShape() { return collisionShape; }
    public BlockPathTypes getPathType() { return pathType; }

    /** A right click on the block; none of this world's blocks does anything. */
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }
}
