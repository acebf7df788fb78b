// Stand-in for Minecraft 1.16.5.
package net.minecraft.tags;

import net.minecraft.block.*;
import net.minecraftforge.registries.*;
import net.minecraftforge.resource.*;

public final class BlockTags {
	public static final ITag.INamedTag<Block> field_219748_G = block -> ClassPathResources.tag("minecraft", "blocks", "fences").contains(ForgeRegistries.BLOCKS.getKey(block).toString());
}
