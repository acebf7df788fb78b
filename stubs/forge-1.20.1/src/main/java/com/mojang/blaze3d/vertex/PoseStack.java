// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
	public final Matrix4f pose = new Matrix4f();
}
