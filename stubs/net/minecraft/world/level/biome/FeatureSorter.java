// Stand-in for Minecraft 1.20.1 (stubs/): each step's features of all biomes, in order, each once.
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Merges each step's features across biomes in first-seen order; unlike Minecraft, no ordering
 * cycle is detected and tryAgain is ignored.
 */
public class FeatureSorter {
	public static <T> List<StepFeatureData> m_220603_(List<T> biomes, Function<T, List<List<JsonElement>>> toFeatures, boolean tryAgain) {
		List<Set<JsonElement>> steps = new ArrayList<>();
		for (T biome : biomes) {
			List<List<JsonElement>> features = toFeatures.apply(biome);
			for (int step = 0; step < features.size(); step++) {
				if (steps.size() <= step)
					steps.add(new LinkedHashSet<>());
				steps.get(step).addAll(features.get(step));
			}
		}
		return steps.stream().map(step -> new StepFeatureData(List.copyOf(step))).toList();
	}

	public record StepFeatureData(List<JsonElement> features) {
	}
}
