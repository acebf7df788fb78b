/*
 * Client-side setup that gives the animal cage and the fish net one item property,
 * entity_container_full. The property reads 1 when hasStoredEntity finds a saved entity on the
 * stack and 0 otherwise, so the item models can switch between an empty look and a full look.
 */
package me.garvatec.retropetitems.client;

import me.garvatec.retropetitems.RetroPetItems;
import me.garvatec.retropetitems.item.AbstractEntityContainerItem;
import me.garvatec.retropetitems.registry.ModItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = RetroPetItems.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {

    private static final ResourceLocation ENTITY_CONTAINER_FULL = RetroPetItems.id("entity_container_full");

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Registration is queued with enqueueWork so it runs on the main thread rather than during
        // parallel setup. Both items use the same predicate.
        event.enqueueWork(() -> {
            ItemProperties.register(ModItems.ANIMAL_CAGE.get(), ENTITY_CONTAINER_FULL, (stack, level, entity, seed) ->
                    AbstractEntityContainerItem.hasStoredEntity(stack) ? 1f : 0f);
            ItemProperties.register(ModItems.FISH_NET.get(), ENTITY_CONTAINER_FULL, (stack, level, entity, seed) ->
                    AbstractEntityContainerItem.hasStoredEntity(stack) ? 1f : 0f);
        });
    }

    private ClientModEvents() {
    }
}
