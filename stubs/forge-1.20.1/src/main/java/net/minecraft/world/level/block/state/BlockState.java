// Stand-in for Minecraft 1.20.1's block state (one state a block here).
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() { return block; }
    public boolean m_204336_(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isIn(tag, block); }
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.getCollisionShape(); }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.BLOCK.getKey(block)); }
}
