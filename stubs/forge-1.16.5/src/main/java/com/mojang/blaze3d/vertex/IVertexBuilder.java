// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.*;

public interface IVertexBuilder {
	void vertex(Matrix4f pose, float x, float y, float z, float red, float green, float blue, float alpha);
}
