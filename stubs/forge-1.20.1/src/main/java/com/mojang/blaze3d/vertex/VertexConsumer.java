// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
	/**
	 * One call takes position and colour; the game chains them.
	 */
	void vertex(Matrix4f pose, float x, float y, float z, float red, float green, float blue, float alpha);
}
