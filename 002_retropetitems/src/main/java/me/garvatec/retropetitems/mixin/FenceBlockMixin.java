/*
 * Lets a held rope be used on fences. When the item in the used hand is MCTItems.ROPE the fence's
 * use result is replaced, and any other item falls through to the vanilla FenceBlock use.
 */
package me.garvatec.retropetitems.mixin;

import me.garvatec.retropetitems.MCTItems;
import me.garvatec.retropetitems.item.RopeItem;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FourWayBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FenceBlock.class)
public abstract class FenceBlockMixin extends FourWayBlock {

    public FenceBlockMixin(float pillarWidth, float pillarHeight, float armWidth, float armHeight, float armOffset, AbstractBlock.Properties properties) {
        super(pillarWidth, pillarHeight, armWidth, armHeight, armOffset, properties);
    }

    @Inject(at = @At("HEAD"), method = "use", cancellable = true)
    public void onUse(BlockState blockState, World world, BlockPos blockPos, PlayerEntity playerEntity, Hand hand, BlockRayTraceResult blockRayTraceResult, CallbackInfoReturnable<ActionResultType> cir) {
        ItemStack itemStack = playerEntity.func_184586_b(hand);

        // Setting a return value cancels the vanilla use, so only rope clicks are taken over.
        if (itemStack.func_77973_b() == MCTItems.ROPE) {
            // The client only reports SUCCESS and does no work. The server hands the fence
            // position to RopeItem.bindPlayerMobsWithRope and returns whatever result it gives.
            if (world.field_72995_K) {
                cir.setReturnValue(ActionResultType.SUCCESS);
            } else {
                cir.setReturnValue(RopeItem.bindPlayerMobsWithRope(playerEntity, world, blockPos));
            }
        }
    }

}
