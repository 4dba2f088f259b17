// The launcher's stand-in for Forge's transforming class loader (stubs/): set as the JVM's system class loader,
// it loads every class but the JVM's, the libraries' and its own, applying the mod's mixins to each.
package launcher.boot;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class TransformingClassLoader extends ClassLoader {
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.xml.", "org.w3c.", "org.spongepowered.", "com.llamalad7.", "org.objectweb.asm.",
			"com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "launcher.boot."};
	private IMixinTransformer transformer;
	private boolean booted;

	public TransformingClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST)
			if (name.startsWith(prefix))
				return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null)
				return loaded;
			byte[] bytes = MixinService.classBytes(name);
			if (bytes == null)
				return super.loadClass(name, resolve);
			if (!booted) {
				booted = true;
				transformer = bootMixin();
			}
			bytes = transformer.transformClassBytes(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	// Mixin's own order: bootstrap, the configs named by the mods' manifests, the transformer, MixinExtras, then the DEFAULT phase
	private IMixinTransformer bootMixin() {
		MixinBootstrap.init();
		try {
			for (URL manifest : Collections.list(getParent().getResources("META-INF/MANIFEST.MF"))) {
				try (InputStream in = manifest.openStream()) {
					String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
					if (configs != null)
						for (String config : configs.split(","))
							Mixins.addConfiguration(config.trim());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		IMixinTransformer created = MixinService.transformerFactory.createTransformer();
		MixinExtrasBootstrap.init();
		MixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		return created;
	}
}
