// Stand-in for Forge's loading context.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext active;
	private final IEventBus modEventBus;

	private FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }
	public static FMLJavaModLoadingContext get() { return active; }
	public IEventBus getModEventBus() { return modEventBus; }

	/** Runs a mod's construction with this bus as its mod bus. */
	public static void within(IEventBus modEventBus, Runnable construction) {
		active = new FMLJavaModLoadingContext(modEventBus);
		construction.run();
		active = null;
	}
}
