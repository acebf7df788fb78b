// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraftforge.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block m_60734_) {
	public boolean m_204336_(TagKey<Block> tag) { return ForgeRegistries.BLOCKS.isIn(tag, m_60734_); }
	/**
	 * Ignores both arguments, which Minecraft passes on to the block.
	 */
	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60734_.shape; }
}
