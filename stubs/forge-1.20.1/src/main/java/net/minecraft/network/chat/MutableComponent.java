// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraftforge.resource.*;

public class MutableComponent implements Component {
	private final String literal, key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String literal, String key, Object... args) { this.literal = literal; this.key = key; this.args = args; }
	/**
	 * Ignores the format and returns this unchanged, unlike the game, which adds that formatting
	 * to the style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) { return this; }
	public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

	public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

	public MutableComponent m_6881_() {
		MutableComponent copy = new MutableComponent(literal, key, args);
		copy.siblings.addAll(siblings);
		return copy;
	}

	public String getString() {
		StringBuilder text = new StringBuilder(literal != null ? literal
				: ClassPathResources.translate(key, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
