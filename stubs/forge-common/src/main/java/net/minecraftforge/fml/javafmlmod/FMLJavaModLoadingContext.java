// Stand-in for Forge's loading context: the mod bus of the mod being constructed.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext active;
    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus) {
        this.modEventBus = modEventBus;
    }

    public static FMLJavaModLoadingContext get() {
        return active;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /** Runs a mod's construction with this bus as its mod bus (the loader calls it). */
    public static void within(IEventBus modEventBus, Runnable construction) {
        active = new FMLJavaModLoadingContext(modEventBus);
        try {
            construction.run();
        } finally {
            active = null;
        }
    }
}
