// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

public class StringTextComponent implements IFormattableTextComponent {
	private final String text;
	public StringTextComponent(String text) { this.text = text; }
	public String getString() { return text; }
	public IFormattableTextComponent func_230532_e_() { return new StringTextComponent(text); }
}
