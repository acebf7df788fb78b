// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
	/**
	 * The formatting is dropped; the game applies it.
	 */
	default IFormattableTextComponent func_240699_a_(TextFormatting format) { return this; }
}
