// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

public class FourWayBlock extends Block {
	/**
	 * All five size arguments are ignored here, while the game builds the post and arm shapes from
	 * them.
	 */
	public FourWayBlock(float pillarWidth, float pillarHeight, float armWidth, float armHeight, float armOffset, AbstractBlock.Properties properties) { super(properties); }
}
