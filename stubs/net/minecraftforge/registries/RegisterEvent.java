// Stand-in for Forge 47 (stubs/): posted once for each registry, with the mod's namespace active.
package net.minecraftforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Hands a helper only to consumers that ask for this event's registry; names given as strings take
 * the event's namespace.
 */
public class RegisterEvent {
	private final Registry<?> registry;
	private final String namespace;

	public RegisterEvent(Registry<?> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
		if (key.equals(registry.getRegistryKey()))
			consumer.accept(new RegisterHelper<>((Registry<T>) registry, namespace));
	}

	public record RegisterHelper<T>(Registry<T> registry, String namespace) {
		public void register(String name, T value) {
			register(new ResourceLocation(namespace, name), value);
		}

		public void register(ResourceLocation name, T value) {
			registry.register(name, value);
		}
	}
}
