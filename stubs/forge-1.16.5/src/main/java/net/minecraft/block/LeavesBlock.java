// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

public class LeavesBlock extends Block {
	/**
	 * These leaves have no distance or persistent state and never decay, unlike the game's.
	 */
	public LeavesBlock(Properties properties) { super(properties); }
}
