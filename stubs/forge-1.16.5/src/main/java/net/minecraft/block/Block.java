// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.tags.*;

public class Block extends AbstractBlock {
	/**
	 * Each block has a single state with no properties, while the game builds every block's states
	 * from its property definition.
	 */
	private final BlockState defaultState = new BlockState(this);
	public Block(Properties properties) { super(properties); }
	public BlockState defaultBlockState() { return defaultState; }
	public boolean func_203417_a(ITag<Block> tag) { return tag.contains(this); }
}
