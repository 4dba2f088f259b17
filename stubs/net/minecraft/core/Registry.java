// Stand-in for Minecraft 1.20.1 and Forge 47 (stubs/): one registry that stores and looks up by name; getValue and getKey are Forge's.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, Holder<T>> entries = new LinkedHashMap<>();

	public Registry(ResourceKey<Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	/**
	 * A name that is already present is silently replaced here, while Minecraft's registry rejects
	 * the duplicate.
	 */
	public Holder<T> register(ResourceLocation name, T value) {
		Holder<T> holder = new Holder<>(ResourceKey.m_135785_(key, name), value);
		entries.put(name, holder);
		return holder;
	}

	public Set<ResourceLocation> keySet() {
		return entries.keySet();
	}

	public T getValue(ResourceLocation name) {
		Holder<T> holder = entries.get(name);
		return holder == null ? null : holder.m_203334_();
	}

	public ResourceLocation getKey(T value) {
		return entries.values().stream().filter(holder -> holder.m_203334_() == value).map(holder -> holder.key().location()).findFirst().orElse(null);
	}

	public Stream<T> m_123024_() {
		return entries.values().stream().map(Holder::m_203334_);
	}

	public Holder<T> m_246971_(ResourceKey<T> resourceKey) {
		Holder<T> holder = resourceKey.registry().equals(key.location()) ? entries.get(resourceKey.location()) : null;
		if (holder == null)
			throw new IllegalStateException("Missing key in " + key + ": " + resourceKey);
		return holder;
	}
}
