// Stand-in for Fabric Loader's Knot launcher: a -javaagent that applies the mods' mixins as their classes load.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent {
	private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
			"org/objectweb/", "com/google/", "org/slf4j/", "org/junit/", "org/opentest4j/", "org/apiguardian/",
			"org/apache/", "org/joml/", "org/jetbrains/", "org/intellij/", "kotlin/", "net/fabricmc/loader/"};

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		for (JsonObject mod : Launcher.mods()) {
			for (String config : Launcher.names(mod, "mixins", "config")) {
				Mixins.addConfiguration(config);
			}
		}
		// The side is fixed to client here; Fabric Loader sets it from the environment it launches
		// in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		PrintStream stderr = System.err;
		IMixinTransformer transformer = ((MixinService) org.spongepowered.asm.service.MixinService.getService()).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name == null || skipped(name)) {
					return null;
				}
				try {
					String binaryName = name.replace('/', '.');
					return transformer.transformClassBytes(binaryName, binaryName, bytes);
				} catch (Throwable e) {
					e.printStackTrace(stderr);
					stderr.flush();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	private static boolean skipped(String name) {
		for (String prefix : SKIPPED) {
			if (name.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}
}
