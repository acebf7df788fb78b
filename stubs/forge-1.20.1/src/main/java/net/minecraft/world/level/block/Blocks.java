// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraftforge.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public final class Blocks {
	private static final VoxelShape FULL = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
	public static final Block AIR = register("air", new Block(VoxelShape.EMPTY, BlockPathTypes.OPEN));
	public static final Block STONE = register("stone", new Block(FULL, BlockPathTypes.BLOCKED));
	public static final Block GRASS = register("grass", new Block(VoxelShape.EMPTY, BlockPathTypes.OPEN));
	/**
	 * Only the post; Minecraft's fence shape also grows arms toward each neighbor it connects to.
	 */
	public static final Block OAK_FENCE = register("oak_fence", new Block(new VoxelShape(new AABB(0.375, 0, 0.375, 0.625, 1.5, 0.625)), BlockPathTypes.FENCE));
	public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(FULL));
	public static final Block WATER = register("water", new Block(VoxelShape.EMPTY, BlockPathTypes.WATER));
	private static Block register(String name, Block block) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block); }
}
