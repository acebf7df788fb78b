// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

public interface MultiBufferSource {
	/**
	 * Takes a name, not the game's RenderType.
	 */
	VertexConsumer getBuffer(String renderType);
}
