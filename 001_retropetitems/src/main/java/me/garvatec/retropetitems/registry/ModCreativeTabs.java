/*
 * Registers a creative tab named "retropetitems" that lists every item in ModItems.ITEMS. It also
 * adds those same items to one vanilla tab when that tab's contents are built.
 */
package me.garvatec.retropetitems.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "retropetitems");

    /**
     * The display callback walks ModItems.ITEMS, so an item registered there appears in this tab
     * without editing this file.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = CREATIVE_TABS.register("retropetitems", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.retropetitems"))
            .m_257737_(() -> new ItemStack(ModItems.ROPE.get()))
            .m_257501_((parameters, output) -> ModItems.ITEMS.getEntries().forEach(itemRegistryObject -> output.m_246326_(itemRegistryObject.get())))
            .m_257652_());

    public static void addToVanillaTabs(BuildCreativeModeTabContentsEvent event) {
        // The event fires for each tab, and only the one whose key equals
        // CreativeModeTabs.f_256869_ gets the items. Every other tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            ModItems.ITEMS.getEntries().forEach(itemRegistryObject -> event.m_246326_(itemRegistryObject.get()));
        }
    }

    /**
     * Holds only static registries, so it is never instantiated.
     */
    private ModCreativeTabs() {}
}
