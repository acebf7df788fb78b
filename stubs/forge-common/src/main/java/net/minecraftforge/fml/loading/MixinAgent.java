// Stand-in for Forge's Mixin bootstrap, as a Java agent.
package net.minecraftforge.fml.loading;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public final class MixinAgent {
	/** Adds the configs the argument names (comma-separated); every class loaded after passes Mixin. */
	public static void premain(String configs, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		for (String config : configs.split(",")) {
			Mixins.addConfiguration(config);
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = AgentMixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || redefined != null || name == null) {
					return null;
				}
				try {
					String dotted = name.replace('/', '.');
					byte[] transformed = transformer.transformClassBytes(dotted, dotted, bytes);
					return transformed == bytes ? null : transformed;
				} catch (Throwable t) {
					// The JVM would swallow it and load the class unmixed.
					t.printStackTrace();
					return null;
				}
			}
		});
	}
}
