// Stand-in for Forge's mod loader: finds each mod by its META-INF/mods.toml, constructs it in its
// loading context, registers its event subscribers, then posts the loading events.
package net.minecraftforge.fml;

import com.google.gson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;

public final class ModLoader {
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	private static final Set<String> MOD_IDS = new TreeSet<>();

	/** Loads every mod, then posts the registry events given and, on the client, client setup. */
	public static void load(List<? extends Event> registryEvents) {
		try {
			for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
				URI uri = toml.toURI();
				Path root = (uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/mods.toml") : Path.of(uri)).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					loadMod(root, files.map(f -> root.relativize(f).toString()).toList());
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load the mods", e);
		}
		registryEvents.forEach(ModLoader::postEvent);
		if (FMLLoader.getDist() == Dist.CLIENT) {
			FMLClientSetupEvent setup = new FMLClientSetupEvent();
			postEvent(setup);
			setup.runQueuedWork();
		}
	}

	public static void postEvent(Event event) { MOD_BUSES.forEach(bus -> bus.post(event)); }
	public static Set<String> modIds() { return MOD_IDS; }

	/** Skips the mixin package its config names: loading a mixin class is an error. */
	private static void loadMod(Path root, List<String> files) throws Exception {
		List<String> mixinPackages = new ArrayList<>();
		for (String file : files) {
			if (file.endsWith(".mixins.json")) {
				mixinPackages.add(JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject().get("package").getAsString() + ".");
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String file : files) {
			String name = file.replace('/', '.').replaceAll("\\.class$", "");
			if (file.endsWith(".class") && mixinPackages.stream().noneMatch(name::startsWith)) {
				classes.add(Class.forName(name, false, ClassLoader.getSystemClassLoader()));
			}
		}
		IEventBus modBus = new EventBus();
		MOD_BUSES.add(modBus);
		for (Class<?> mod : classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).toList()) {
			MOD_IDS.add(mod.getAnnotation(Mod.class).value());
			FMLJavaModLoadingContext.within(modBus, () -> {
				try {
					mod.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot construct " + mod, e);
				}
			});
		}
		for (Class<?> subscriber : classes) {
			Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			// The annotation's modid is ignored here, so a subscriber is registered for whichever
			// root holds its class.
			if (on != null && Arrays.asList(on.value()).contains(FMLLoader.getDist())) {
				(on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
		}
	}
}
