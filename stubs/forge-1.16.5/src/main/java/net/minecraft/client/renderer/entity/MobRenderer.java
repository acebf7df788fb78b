// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.entity.*;
import net.minecraft.util.math.vector.*;

public class MobRenderer {
	public void render(MobEntity mob, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer) {
		if (mob.func_110166_bE() != null) {
			func_229118_a_(mob, partialTicks, matrix, buffer, mob.func_110166_bE());
		}
	}

	private <E extends Entity> void func_229118_a_(MobEntity mob, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer, E holder) {
		IVertexBuilder builder = buffer.getBuffer(new RenderType("leash", null));
		// Takes both ends at their current positions and ignores partialTicks, unlike Minecraft,
		// which interpolates them between ticks and starts the rope at the holder's rope point.
		float dx = (float) (holder.func_226277_ct_() - mob.func_226277_ct_()), dy = (float) (holder.func_226278_cu_() - mob.func_226278_cu_());
		float dz = (float) (holder.func_226281_cx_() - mob.func_226281_cx_());
		for (int segment = 0; segment <= 24; segment++) {
			func_229120_a_(builder, matrix.pose, 15, dx, dy, dz, 0.025F, 0.025F, segment, segment, false, 0.025F, 0.025F);
		}
	}

	private static void func_229120_a_(IVertexBuilder builder, Matrix4f pose, int light, float dx, float dy, float dz, float width, float height,
			int segmentCount, int segment, boolean flip, float xOffset, float zOffset) {
		float along = segment / 24.0F;
		float shade = segment % 2 == (flip ? 1 : 0) ? 0.7F : 1.0F;
		float red = 0.5F * shade, green = 0.4F * shade, blue = 0.3F * shade;
		float sag = dy > 0.0F ? dy * along * along : dy - dy * (1.0F - along) * (1.0F - along);
		builder.vertex(pose, dx * along - xOffset, sag + height, dz * along + zOffset, red, green, blue, 1.0F);
		builder.vertex(pose, dx * along + xOffset, sag + width - height, dz * along - zOffset, red, green, blue, 1.0F);
	}
}
