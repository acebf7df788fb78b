// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import org.joml.*;

public class MobRenderer {
	/**
	 * Only the leash is drawn; the game also draws the model.
	 */
	public void render(Mob mob, float partialTick, PoseStack poseStack, MultiBufferSource buffers) {
		if (mob.m_21524_() != null) {
			m_115461_(mob, partialTick, poseStack, buffers, mob.m_21524_());
		}
	}

	private <E extends Entity> void m_115461_(Mob mob, float partialTick, PoseStack poseStack, MultiBufferSource buffers, E holder) {
		VertexConsumer consumer = buffers.getBuffer("leash");
		float dx = (float) (holder.m_20185_() - mob.m_20185_()), dy = (float) (holder.m_20186_() - mob.m_20186_()), dz = (float) (holder.m_20189_() - mob.m_20189_());
		// One strip with fixed light; the game adds a flipped second strip and reads light.
		for (int segment = 0; segment <= 24; segment++) {
			m_174307_(consumer, poseStack.pose, dx, dy, dz, 15, 15, 15, 15, 0.025F, 0.025F, 0.025F, 0.025F, segment, false);
		}
	}

	private static void m_174307_(VertexConsumer consumer, Matrix4f pose, float dx, float dy, float dz, int blockLight0, int blockLight1,
			int skyLight0, int skyLight1, float y, float width, float xOffset, float zOffset, int segment, boolean flip) {
		float along = segment / 24.0F;
		float shade = segment % 2 == (flip ? 1 : 0) ? 0.7F : 1.0F;
		float red = 0.5F * shade, green = 0.4F * shade, blue = 0.3F * shade;
		float sag = dy > 0.0F ? dy * along * along : dy - dy * (1.0F - along) * (1.0F - along);
		consumer.vertex(pose, dx * along - xOffset, sag + y, dz * along + zOffset, red, green, blue, 1.0F);
		consumer.vertex(pose, dx * along + xOffset, sag + width - y, dz * along - zOffset, red, green, blue, 1.0F);
	}
}
