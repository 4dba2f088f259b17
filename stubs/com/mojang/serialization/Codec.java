// Stand-in for Mojang's DataFixerUpper (stubs/): only what crap_thlng and the launcher call.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.function.Supplier;

public interface Codec<A> {
	/**
	 * Returns the value itself, unlike DataFixerUpper's parse, which also takes DynamicOps and
	 * returns a DataResult.
	 */
	A parse(JsonElement input);

	static <A> Codec<A> unit(Supplier<A> value) {
		return input -> value.get();
	}
}
