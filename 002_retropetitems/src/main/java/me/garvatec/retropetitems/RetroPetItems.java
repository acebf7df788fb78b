/*
 * This is the mod entry point. On construction it attaches the item and sound registers to the mod
 * event bus, then runs the client-only setup when loaded on the client distribution.
 */
package me.garvatec.retropetitems;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;

@Mod(RetroPetItems.MOD_ID)
public class RetroPetItems {

    public static final String MOD_ID = "retropetitems";

    public RetroPetItems() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        MCTItems.init(bus);
        MCTSounds.init(bus);

        // A dedicated server never reaches the model-property code.
        if (FMLLoader.getDist() == Dist.CLIENT) {
            RetroPetItemsClient.init();
        }
    }
}
