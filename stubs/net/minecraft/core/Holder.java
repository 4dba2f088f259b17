// Stand-in for Minecraft 1.20.1 (stubs/): a registered value that knows its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Holder<T> {
	private final ResourceKey<T> key;
	private final T value;

	public Holder(ResourceKey<T> key, T value) {
		this.key = key;
		this.value = value;
	}

	public ResourceKey<T> key() {
		return key;
	}

	public boolean m_203565_(ResourceKey<T> resourceKey) {
		return key.equals(resourceKey);
	}

	public T m_203334_() {
		return value;
	}

	@Override
	public String toString() {
		return key.toString();
	}
}
