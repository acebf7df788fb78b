// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
	IFormattableTextComponent func_230532_e_();
}
