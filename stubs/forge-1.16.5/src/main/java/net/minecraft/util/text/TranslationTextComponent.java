// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

import java.util.*;
import net.minecraftforge.resource.*;

public class TranslationTextComponent implements IFormattableTextComponent {
	private final String key;
	private final Object[] args;
	public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }
	public IFormattableTextComponent func_230532_e_() { return new TranslationTextComponent(key, args); }
	public String getString() { return ClassPathResources.translate(key, Arrays.stream(args).map(a -> a instanceof ITextComponent c ? c.getString() : a).toArray()); }
}
