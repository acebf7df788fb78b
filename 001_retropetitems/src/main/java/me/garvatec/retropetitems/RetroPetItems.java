/*
 * Mod entry point: the constructor takes the mod event bus and registers the item, sound and
 * creative-tab deferred registers on it, then adds the listener that puts items into vanilla tabs.
 * id builds the namespaced resource locations that the rest of the mod uses.
 */
package me.garvatec.retropetitems;

import me.garvatec.retropetitems.registry.ModCreativeTabs;
import me.garvatec.retropetitems.registry.ModItems;
import me.garvatec.retropetitems.registry.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(RetroPetItems.MOD_ID)
public class RetroPetItems {

    public static final String MOD_ID = "retropetitems";

    public RetroPetItems() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(modBus);
        ModSounds.SOUND_EVENTS.register(modBus);
        ModCreativeTabs.CREATIVE_TABS.register(modBus);
        modBus.addListener(ModCreativeTabs::addToVanillaTabs);
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
