// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer;

import net.minecraft.util.*;

public class RenderType {
	public final String name;
	public final ResourceLocation texture;
	/**
	 * Holds only a name and a texture, while the game's render types also carry a vertex format, a
	 * draw mode and render states.
	 */
	public RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }
}
