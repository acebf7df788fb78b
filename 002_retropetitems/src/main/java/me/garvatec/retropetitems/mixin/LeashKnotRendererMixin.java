/*
 * Draws leash knots that report isRoped with the rope texture in place of the vanilla one. For
 * unroped knots the injected render returns at once and the vanilla LeashKnotRenderer runs. For
 * roped knots it cancels that renderer and redraws the same shadowed knot model bound to
 * ROPE_KNOT_LOCATION. It then finishes with the base EntityRenderer render.
 */
package me.garvatec.retropetitems.mixin;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LeashKnotRenderer;
import net.minecraft.client.renderer.entity.model.LeashKnotModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.item.LeashKnotEntity;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(LeashKnotRenderer.class)
public abstract class LeashKnotRendererMixin extends EntityRenderer<LeashKnotEntity> {

    @Shadow @Final private LeashKnotModel<LeashKnotEntity> field_110801_f;

    @Unique
    private static final ResourceLocation ROPE_KNOT_LOCATION = new ResourceLocation("retropetitems", "textures/entity/rope_knot.png");

    protected LeashKnotRendererMixin(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Inject(at = @At("HEAD"), method = "render(Lnet/minecraft/entity/item/LeashKnotEntity;FFLcom/mojang/blaze3d/matrix/MatrixStack;Lnet/minecraft/client/renderer/IRenderTypeBuffer;I)V", locals = LocalCapture.CAPTURE_FAILHARD , cancellable = true)
    public void renderRopedKnot(LeashKnotEntity entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, CallbackInfo ci) {
        if (!(entity instanceof IRopeable) || !((IRopeable) entity).isRoped()) {
            return;
        }

        ci.cancel();

        // This matrixStack call and the one after drawing bracket the (-1, -1, 1) transform. The
        // transform therefore applies to the knot model only and not to the base render that
        // follows.
        matrixStack.func_227860_a_();
        matrixStack.func_227862_a_(-1.0F, -1.0F, 1.0F);

        // The model is posed with all-zero arguments and then drawn in the entity's packed light
        // with the default overlay. The four trailing values are all 1.0.
        this.field_110801_f.func_225597_a_(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        IVertexBuilder vertexBuilder = buffer.getBuffer(this.field_110801_f.func_228282_a_(ROPE_KNOT_LOCATION));
        this.field_110801_f.func_225598_a_(matrixStack, vertexBuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

        matrixStack.func_227865_b_();

        // Because the vanilla render was cancelled, the base EntityRenderer render is called
        // directly so that its steps still run.
        super.func_225623_a_(entity, yaw, partialTicks, matrixStack, buffer, packedLight);
    }

}
