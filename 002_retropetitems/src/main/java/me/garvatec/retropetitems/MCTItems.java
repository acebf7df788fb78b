/*
 * Registers the mod's five items through a Forge DeferredRegister and defines the creative tab
 * they appear in. Each item is built once in a static field and queued under its registry name.
 * init hands the queue to the mod event bus, and it has to run while the mod is being constructed
 * so Forge can add the entries to the registry later.
 */
package me.garvatec.retropetitems;

import javax.annotation.Nonnull;

import me.garvatec.retropetitems.item.AnimalCageItem;
import me.garvatec.retropetitems.item.FishNetItem;
import me.garvatec.retropetitems.item.PetRadarItem;
import me.garvatec.retropetitems.item.RopeItem;
import me.garvatec.retropetitems.item.WhipItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MCTItems {

    /**
     * Entries queued here only reach the game registry after init attaches this register to an
     * event bus.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, RetroPetItems.MOD_ID);

    /**
     * This is declared above the item fields because every item constructor reads ITEM_GROUP.
     * Static initialisers run in textual order, so moving it below them would hand the items a
     * null group.
     */
    public static final ItemGroup ITEM_GROUP = new ItemGroup(RetroPetItems.MOD_ID) {
        @Nonnull
        @Override
        public ItemStack func_78016_d() {
            // ROPE is read each time this method is called, not when the tab is created, so it is
            // already set as long as the call comes after class initialisation.
            return new ItemStack(ROPE);
        }
    };

    public static AnimalCageItem ANIMAL_CAGE = registerItem("animal_cage", new AnimalCageItem());
    public static FishNetItem FISH_NET = registerItem("fish_net", new FishNetItem());
    public static WhipItem WHIP = registerItem("whip", new WhipItem());
    public static RopeItem ROPE = registerItem("rope", new RopeItem());
    public static PetRadarItem PET_RADAR = registerItem("pet_radar", new PetRadarItem());

    /**
     * The supplier returns the instance that was already built, so the static field and the
     * registered entry are the same object.
     */
    private static <T extends Item> T registerItem(String name, T item) {
        ITEMS.register(name, () -> item);
        return item;
    }

    public static void init(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
