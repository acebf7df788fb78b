/*
 * Changes how a leash is drawn from a mob when either end reports isRoped. renderLeash records
 * that result in a static flag at its start. The three constant hooks in addVertexPair then halve
 * the 0.3, 0.4 and 0.5 float literals, so that 0.5 becomes 0.25, for example.
 */
package me.garvatec.retropetitems.mixin;

import com.mojang.blaze3d.matrix.MatrixStack;

import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MobRenderer.class)
public class MobRendererMixin {

    @Unique
    private static boolean moreCreatureTools$isRope = false;

    @Inject(at = @At("HEAD"), method = "renderLeash")
    public void renderLeash(MobEntity entityLivingIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, Entity holder, CallbackInfo ci) {
        // Both the holder and the mob are checked, since either side may carry the rope flag.
        moreCreatureTools$isRope = (holder instanceof IRopeable && ((IRopeable) holder).isRoped()) || (entityLivingIn instanceof IRopeable && ((IRopeable) entityLivingIn).isRoped());
    }

    @ModifyConstant(method = "addVertexPair", constant = @Constant(floatValue = 0.3f))
    private static float blue(float constant) {
        return moreCreatureTools$isRope ? constant / 2.0f : constant;
    }

    @ModifyConstant(method = "addVertexPair", constant = @Constant(floatValue = 0.4f))
    private static float green(float constant) {
        return moreCreatureTools$isRope ? constant / 2.0f : constant;
    }

    @ModifyConstant(method = "addVertexPair", constant = @Constant(floatValue = 0.5f))
    private static float red(float constant) {
        return moreCreatureTools$isRope ? constant / 2.0f : constant;
    }

}
