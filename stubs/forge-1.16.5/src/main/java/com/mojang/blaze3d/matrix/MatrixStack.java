// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.*;

public class MatrixStack {
	public final Matrix4f pose = new Matrix4f();
	public int depth;
	public void func_227860_a_() { depth++; }
	public void func_227865_b_() { depth--; }
	/**
	 * Ignores its arguments and leaves the pose unchanged, unlike the game's, which scales the top
	 * pose.
	 */
	public void func_227862_a_(float x, float y, float z) { }
}
