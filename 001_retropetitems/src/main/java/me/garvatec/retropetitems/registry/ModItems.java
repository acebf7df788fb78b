/*
 * Declares the mod's five items through a Forge DeferredRegister under the "retropetitems"
 * namespace. The ITEMS register must be attached to the mod event bus before these RegistryObjects
 * can be resolved with get(). ModCreativeTabs reads every entry of ITEMS, so an item added here
 * also lands in both creative tabs.
 */
package me.garvatec.retropetitems.registry;

import me.garvatec.retropetitems.item.AnimalCageItem;
import me.garvatec.retropetitems.item.FishNetItem;
import me.garvatec.retropetitems.item.PetRadarItem;
import me.garvatec.retropetitems.item.RopeItem;
import me.garvatec.retropetitems.item.WhipItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "retropetitems");

    /**
     * Each supplier runs only when the register fires, so construction is deferred until then.
     */
    public static final RegistryObject<AnimalCageItem> ANIMAL_CAGE = ITEMS.register("animal_cage", () -> new AnimalCageItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<FishNetItem> FISH_NET = ITEMS.register("fish_net", () -> new FishNetItem(new Item.Properties().m_41487_(1)));
    /**
     * Unlike the other single-argument items, the whip's properties call m_41503_ with 900 rather
     * than m_41487_.
     */
    public static final RegistryObject<WhipItem> WHIP = ITEMS.register("whip", () -> new WhipItem(new Item.Properties().m_41503_(900)));
    /**
     * The rope keeps default properties, and ModCreativeTabs uses its stack for the tab.
     */
    public static final RegistryObject<RopeItem> ROPE = ITEMS.register("rope", () -> new RopeItem(new Item.Properties()));
    public static final RegistryObject<PetRadarItem> PET_RADAR = ITEMS.register("pet_radar", () -> new PetRadarItem(new Item.Properties().m_41487_(1)));


    private ModItems() {}
}
