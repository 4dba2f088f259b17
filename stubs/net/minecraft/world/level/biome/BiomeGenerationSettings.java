// Stand-in for Minecraft 1.20.1 (stubs/): each step's placed features, as the biome's data gives them.
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;

import java.util.List;

public class BiomeGenerationSettings {
	private final List<List<JsonElement>> features;

	public BiomeGenerationSettings(List<List<JsonElement>> features) {
		this.features = features;
	}

	public List<List<JsonElement>> m_47818_() {
		return features;
	}
}
