// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.pathfinding.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.registries.*;

public final class Blocks {
	private static final AxisAlignedBB FULL = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	public static final Block AIR = register("air", new Block(new AbstractBlock.Properties(null, PathNodeType.OPEN)));
	public static final Block STONE = register("stone", new Block(new AbstractBlock.Properties(FULL, PathNodeType.BLOCKED)));
	public static final Block GRASS = register("grass", new Block(new AbstractBlock.Properties(null, PathNodeType.OPEN)));
	public static final Block OAK_FENCE = register("oak_fence", new FenceBlock(new AbstractBlock.Properties(new AxisAlignedBB(0.375, 0, 0.375, 0.625, 1.5, 0.625), PathNodeType.FENCE)));
	public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(new AbstractBlock.Properties(FULL, PathNodeType.LEAVES)));
	/**
	 * Water here is a plain block, not a fluid block as in the game, so it neither flows nor holds
	 * a fluid state.
	 */
	public static final Block WATER = register("water", new Block(new AbstractBlock.Properties(null, PathNodeType.WATER)));
	private static Block register(String name, Block block) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block); }
}
