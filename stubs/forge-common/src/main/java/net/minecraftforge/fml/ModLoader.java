// Stand-in for Forge's mod loader: finds each mod by its META-INF/mods.toml, constructs it in its
// loading context, registers its event subscribers, then posts the loading events.
package net.minecraftforge.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import org.objectweb.asm.*;

public final class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
    private static final Set<String> MOD_IDS = new TreeSet<>();

    /** Loads every mod, then posts the game's registry events in order and, on the client, client setup. */
    public static void load(List<? extends Event> registryEvents) {
        try {
            for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
                URI uri = toml.toURI();
                Path path = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/mods.toml") : Path.of(uri);
                try (Stream<Path> files = Files.walk(path.getParent().getParent())) {
                    loadMod(files.filter(f -> f.toString().endsWith(".class")).toList());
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

    /** Reads the annotations with ASM, so no class (and no mixin) is loaded before it is used. */
    private static void loadMod(List<Path> classFiles) throws Exception {
        List<String> mods = new ArrayList<>();
        Map<String, IEventBus> subscribers = new LinkedHashMap<>();
        IEventBus modBus = new EventBus();
        for (Path file : classFiles) {
            new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                private String name;

                @Override
                public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                    this.name = name.replace('/', '.');
                }

                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                        mods.add(name);
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override public void visit(String key, Object value) { MOD_IDS.add((String) value); }
                        };
                    }
                    return descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;") ? subscriber(name, modBus, subscribers) : null;
                }
            }, ClassReader.SKIP_CODE);
        }
        MOD_BUSES.add(modBus);
        for (String mod : mods) {
            FMLJavaModLoadingContext.within(modBus, () -> {
                try {
                    Class.forName(mod).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot construct " + mod, e);
                }
            });
        }
        for (Map.Entry<String, IEventBus> subscriber : subscribers.entrySet()) {
            subscriber.getValue().register(Class.forName(subscriber.getKey()));
        }
    }

    /** Keeps the class when its sides (value) hold this one, for the bus it names (FORGE by default); the
     * side array's elements come back here with no key. */
    private static AnnotationVisitor subscriber(String name, IEventBus modBus, Map<String, IEventBus> subscribers) {
        List<String> sides = new ArrayList<>(List.of(Dist.CLIENT.name(), Dist.DEDICATED_SERVER.name()));
        IEventBus[] bus = {MinecraftForge.EVENT_BUS};
        return new AnnotationVisitor(Opcodes.ASM9) {
            @Override
            public void visitEnum(String key, String descriptor, String value) {
                if (key == null) {
                    sides.add(value);
                } else if (key.equals("bus")) {
                    bus[0] = value.equals("MOD") ? modBus : MinecraftForge.EVENT_BUS;
                }
            }

            @Override
            public AnnotationVisitor visitArray(String key) {
                sides.clear();
                return this;
            }

            @Override
            public void visitEnd() {
                if (sides.contains(FMLLoader.getDist().name())) {
                    subscribers.put(name, bus[0]);
                }
            }
        };
    }
}
