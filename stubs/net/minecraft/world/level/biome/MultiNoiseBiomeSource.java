// Stand-in for Minecraft 1.20.1 (stubs/): a biome source made of climate points.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.Holder;

/**
 * A biome source whose possible biomes are the distinct holders in its climate list, in list
 * order.
 */
public class MultiNoiseBiomeSource extends BiomeSource {
	private final Climate.ParameterList<Holder<Biome>> parameters;

	private MultiNoiseBiomeSource(Climate.ParameterList<Holder<Biome>> parameters) {
		this.parameters = parameters;
	}

	public static MultiNoiseBiomeSource m_274596_(Climate.ParameterList<Holder<Biome>> parameters) {
		return new MultiNoiseBiomeSource(parameters);
	}

	public Climate.ParameterList<Holder<Biome>> m_274409_() {
		return parameters;
	}

	@Override
	public Set<Holder<Biome>> m_207840_() {
		Set<Holder<Biome>> biomes = new LinkedHashSet<>();
		parameters.m_186850_().forEach(point -> biomes.add(point.getSecond()));
		return biomes;
	}
}
