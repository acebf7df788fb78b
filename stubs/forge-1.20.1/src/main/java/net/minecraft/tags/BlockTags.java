// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
	public static final TagKey<Block> f_13039_ = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation("fences"));
}
