/*
 * Game-bus handlers that send player clicks to the mod's items. An entity click with a container
 * item goes to tryCapture. An entity click with rope goes through RopeItem.canRope and then
 * ropeMob. Right-clicking a block in tag BlockTags.f_13039_ with rope calls bindPlayerMobsToFence.
 * Whenever a handler acts, it sets the cancellation result and cancels the event, so normal
 * handling of the same click does not also run.
 */
package me.garvatec.retropetitems.event;

import me.garvatec.retropetitems.RetroPetItems;
import me.garvatec.retropetitems.item.AbstractEntityContainerItem;
import me.garvatec.retropetitems.item.RopeItem;
import me.garvatec.retropetitems.registry.ModItems;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RetroPetItems.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CommonEvents {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        // Both handlers ignore a player for whom m_5833_ returns true.
        if (player.m_5833_()) {
            return;
        }

        ItemStack stack = event.getItemStack();
        Entity target = event.getTarget();
        Level level = event.getLevel();

        // A container item always ends handling here, even when the result is PASS, so a cage or
        // net never reaches the rope branch. Only a result other than PASS cancels the event.
        if (stack.m_41720_() instanceof AbstractEntityContainerItem container) {
            InteractionResult result = container.tryCapture(stack, player, target, event.getHand());
            if (result != InteractionResult.PASS) {
                event.setCancellationResult(result);
                event.setCanceled(true);
            }
            return;
        }

        // canRope is true only for Mob instances, so the cast passed to ropeMob holds.
        if (stack.m_150930_(ModItems.ROPE.get()) && RopeItem.canRope(player, target)) {
            // ropeMob runs only when f_46443_ is false, but the result and the cancellation are
            // set in both cases.
            if (!level.f_46443_) {
                RopeItem.ropeMob(player, (Mob) target, stack);
            }
            event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        if (player.m_5833_() || !event.getItemStack().m_150930_(ModItems.ROPE.get())) {
            return;
        }

        Level level = event.getLevel();
        if (!level.m_8055_(event.getPos()).m_204336_(BlockTags.f_13039_)) {
            return;
        }

        // When f_46443_ is set, the click is claimed with SUCCESS and no mob search runs. The
        // binding itself happens only in the other case.
        if (level.f_46443_) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
            return;
        }

        InteractionResult result = RopeItem.bindPlayerMobsToFence(player, level, event.getPos());
        if (result != InteractionResult.PASS) {
            event.setCancellationResult(result);
            event.setCanceled(true);
        }
    }

    private CommonEvents() {
    }
}
