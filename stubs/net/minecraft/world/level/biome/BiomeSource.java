// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.biome;

import java.util.Set;

import net.minecraft.core.Holder;

/**
 * Lists every biome the source can give.
 */
public abstract class BiomeSource {
	public abstract Set<Holder<Biome>> m_207840_();
}
