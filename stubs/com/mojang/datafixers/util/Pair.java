// Stand-in for Mojang's DataFixerUpper (stubs/): only what crap_thlng and the launcher call.
package com.mojang.datafixers.util;

public record Pair<F, S>(F getFirst, S getSecond) {
}
