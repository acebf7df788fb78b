/*
 * Client-side setup that gives the animal cage and the fish net a model property. The property
 * reports 1 while the stack holds a stored entity and 0 while it is empty, so item models can
 * switch on it.
 */
package me.garvatec.retropetitems;

import me.garvatec.retropetitems.item.AbstractEntityContainerItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;

public class RetroPetItemsClient {

    public static void init() {
        for (Item item : new Item[] {MCTItems.ANIMAL_CAGE, MCTItems.FISH_NET}) {
            ItemModelsProperties.func_239418_a_(item, new ResourceLocation(RetroPetItems.MOD_ID, "entity_container_full"), (itemStack, clientWorld, livingEntity) -> AbstractEntityContainerItem.getStoredEntityNbt(itemStack) != null ? 1f : 0f);
        }
    }
}
