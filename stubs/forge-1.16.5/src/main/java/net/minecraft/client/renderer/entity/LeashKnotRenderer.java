// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.entity.item.*;
import net.minecraft.util.*;

public class LeashKnotRenderer extends EntityRenderer<LeashKnotEntity> {
	private static final ResourceLocation KNOT_LOCATION = new ResourceLocation("textures/entity/lead_knot.png");
	private final LeashKnotModel<LeashKnotEntity> field_110801_f = new LeashKnotModel<>();
	public LeashKnotRenderer(EntityRendererManager manager) { super(manager); }

	public void func_225623_a_(LeashKnotEntity entity, float yaw, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer, int packedLight) {
		matrix.func_227860_a_();
		matrix.func_227862_a_(-1.0F, -1.0F, 1.0F);
		field_110801_f.func_225597_a_(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		field_110801_f.func_225598_a_(matrix, buffer.getBuffer(field_110801_f.func_228282_a_(KNOT_LOCATION)), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		matrix.func_227865_b_();
		super.func_225623_a_(entity, yaw, partialTicks, matrix, buffer, packedLight);
	}
}
