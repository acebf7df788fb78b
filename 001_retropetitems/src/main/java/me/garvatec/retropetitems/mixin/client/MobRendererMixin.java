/*
 * Tints the leash of roped mobs darker. A static flag is set at the start of
 * MobRenderer.renderLeash from whether the leashed mob is roped, and cleared on return. While the
 * flag is set, three float constants in addVertexPair are halved. Every injection uses require =
 * 0, so a missing target is skipped rather than failing the mixin.
 */
package me.garvatec.retropetitems.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MobRenderer.class)
public abstract class MobRendererMixin {
    @Unique
    private static boolean retropetitems$renderingRope = false;

    @Inject(method = "renderLeash", at = @At("HEAD"), require = 0)
    private void retropetitems$beforeRenderLeash(Mob pEntityLiving, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, Entity pLeashHolder, CallbackInfo ci) {
        // IRopeable.isRoped returns false for mobs that don't implement the interface, so ordinary
        // leashes keep the unchanged constants.
        retropetitems$renderingRope = IRopeable.isRoped(pEntityLiving);
    }

    @Inject(method = "renderLeash", at = @At("RETURN"), require = 0)
    private void retropetitems$afterRenderLeash(Mob pEntityLiving, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, Entity pLeashHolder, CallbackInfo ci) {
        // Clearing here keeps the halving from leaking into addVertexPair calls made outside
        // renderLeash.
        retropetitems$renderingRope = false;
    }

    @ModifyConstant(method = "addVertexPair", constant = @Constant(floatValue = 0.5F), require = 0)
    private static float retropetitems$red(float value) {
        // With the flag set, 0.5 becomes 0.25; the green and blue hooks below turn 0.4 into 0.2
        // and 0.3 into 0.15.
        return retropetitems$renderingRope ? value / 2f : value;
    }

    @ModifyConstant(method = "addVertexPair", constant = @Constant(floatValue = 0.4F), require = 0)
    private static float retropetitems$green(float value) {
        return retropetitems$renderingRope ? value / 2f : value;
    }

    @ModifyConstant(method = "addVertexPair", constant = @Constant(floatValue = 0.3F), require = 0)
    private static float retropetitems$blue(float value) {
        return retropetitems$renderingRope ? value / 2f : value;
    }
}
