// Stand-in for Minecraft 1.16.5 (the knot is drawn as one point).
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.entity.*;

public class LeashKnotModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Ignores its arguments, where Minecraft turns the knot by the head yaw and pitch.
	 */
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

	public void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) { buffer.vertex(matrix.pose, 0, 0, 0, r, g, b, a); }
}
