/*
 * Extends world generation for stems whose dimension type is f_223538_ or f_223539_. At server
 * start it adds mod biomes to their multi-noise biome sources, then rebuilds each generator's
 * biome source and feature ordering. It also passes the dimension type to the noise settings
 * through CrapThlngModNoiseGeneratorSettings. Separately, adaptSurfaceRule wraps a dimension's
 * surface rule so the mod's per-biome rules are tried before the existing ones. Both halves depend
 * on the same three biome keys, meatworld, thepromisedlands and xbox_720_ps_4_wiitwo.
 */
package net.mcreator.crapthlng.init;

import com.google.common.base.Suppliers;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.FeatureSorter;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This annotation registers the class on the Forge event bus, so the static onServerAboutToStart
 * runs without any instance being created.
 */
@Mod.EventBusSubscriber
public class CrapThlngModBiomes {

	/**
	 * onServerAboutToStart casts each NoiseBasedChunkGenerator's settings value to this type. That
	 * cast succeeds only if the object implements it; otherwise a ClassCastException is thrown
	 * during server start.
	 */
	public interface CrapThlngModNoiseGeneratorSettings {
		void setcrap_thlngDimensionTypeReference(Holder<DimensionType> dimensionType);
	}

	/**
	 * Runs before the server loads its levels, while the generators held in the level-stem
	 * registry can still be replaced.
	 */
	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		MinecraftServer server = event.getServer();
		Registry<LevelStem> levelStemRegistry = server.m_206579_().m_175515_(Registries.f_256862_);
		Registry<Biome> biomeRegistry = server.m_206579_().m_175515_(Registries.f_256952_);
		// Iterates a list snapshot of every level stem. Each stem is tested against both dimension
		// types separately, and a stem matching neither is left unchanged.
		for (LevelStem levelStem : levelStemRegistry.m_123024_().toList()) {
			Holder<DimensionType> dimensionType = levelStem.f_63975_();
			if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_)) {
				ChunkGenerator chunkGenerator = levelStem.f_63976_();
				// Only multi-noise sources get new biomes. The settings hand-off below still runs
				// for a noise generator whose source is of any other kind.
				if (chunkGenerator.m_62218_() instanceof MultiNoiseBiomeSource noiseSource) {
					// Copies the current climate-to-biome pairs into a mutable list, so the mod's
					// entries are appended after them without altering the old source.
					List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.m_274409_().m_186850_());

					// Each biome gets two entries that differ only in the fifth ParameterPoint
					// argument, 0.0 and then 1.0. meatworld and thepromisedlands use identical
					// points; addParameterPoint keeps both because the pairs still differ by biome
					// holder.
					addParameterPoint(parameters, new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f),
							Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(0.0f),
							Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "meatworld")))));
					addParameterPoint(parameters, new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f),
							Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(1.0f),
							Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "meatworld")))));
					addParameterPoint(parameters, new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f),
							Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(0.0f),
							Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "thepromisedlands")))));
					addParameterPoint(parameters, new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f),
							Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(1.0f),
							Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "thepromisedlands")))));
					// The xbox_720_ps_4_wiitwo entries differ from the four above only in the
					// fourth argument, which is built from -2 to -1.9999 instead of -0.5 to 0.5.
					addParameterPoint(parameters, new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f),
							Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-2f, -1.9999f), Climate.Parameter.m_186820_(0.0f),
							Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "xbox_720_ps_4_wiitwo")))));
					addParameterPoint(parameters, new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f),
							Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-2f, -1.9999f), Climate.Parameter.m_186820_(1.0f),
							Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "xbox_720_ps_4_wiitwo")))));
					// Overwrites the generator's f_62137_ with a source built from the extended
					// list, so the added entries take part from now on.
					chunkGenerator.f_62137_ = MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<>(parameters));
					// f_223020_ is reassigned so that feature ordering comes from the new source's
					// possible biomes rather than the old ones. Memoize defers the FeatureSorter
					// call until the first get and caches the result; the lambda reads f_62137_ at
					// that time.
					chunkGenerator.f_223020_ = Suppliers.memoize(() -> FeatureSorter.m_220603_(List.copyOf(chunkGenerator.f_62137_.m_207840_()),
							biome -> chunkGenerator.f_223021_.apply(biome).m_47818_(), true));
				}
				// Runs whether or not the biome source was multi-noise, and passes this stem's
				// dimension type holder to the settings object held in f_64318_.
				if (chunkGenerator instanceof NoiseBasedChunkGenerator noiseGenerator) {
					((CrapThlngModNoiseGeneratorSettings) noiseGenerator.f_64318_.m_203334_()).setcrap_thlngDimensionTypeReference(dimensionType);
				}
			}
			// Applies the same steps to f_223539_ stems, but adds only the two
			// xbox_720_ps_4_wiitwo entries.
			if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223539_)) {
				ChunkGenerator chunkGenerator = levelStem.f_63976_();
				if (chunkGenerator.m_62218_() instanceof MultiNoiseBiomeSource noiseSource) {
					List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.m_274409_().m_186850_());

					addParameterPoint(parameters, new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f),
							Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-2f, -1.9999f), Climate.Parameter.m_186820_(0.0f),
							Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "xbox_720_ps_4_wiitwo")))));
					addParameterPoint(parameters, new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f),
							Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-2f, -1.9999f), Climate.Parameter.m_186820_(1.0f),
							Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "xbox_720_ps_4_wiitwo")))));
					chunkGenerator.f_62137_ = MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<>(parameters));
					chunkGenerator.f_223020_ = Suppliers.memoize(() -> FeatureSorter.m_220603_(List.copyOf(chunkGenerator.f_62137_.m_207840_()),
							biome -> chunkGenerator.f_223021_.apply(biome).m_47818_(), true));
				}
				if (chunkGenerator instanceof NoiseBasedChunkGenerator noiseGenerator) {
					((CrapThlngModNoiseGeneratorSettings) noiseGenerator.f_64318_.m_203334_()).setcrap_thlngDimensionTypeReference(dimensionType);
				}
			}
		}
	}

	/**
	 * Chooses the injector by the same two dimension types handled at server start. For any other
	 * type, the given rule instance is returned unchanged.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_))
			return injectOverworldSurfaceRules(currentRuleSource);
		if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223539_))
			return injectNetherSurfaceRules(currentRuleSource);
		return currentRuleSource;
	}

	/**
	 * Builds one biome-guarded rule per mod biome and then appends the existing rules. A sequence
	 * takes the first rule that applies, so inside these biomes the mod blocks win before any
	 * existing rule is consulted.
	 */
	private static SurfaceRules.RuleSource injectOverworldSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		// The arguments are ground, underground and underwater. For meatworld these are MEAT,
		// Blocks.f_50493_ and FERRARI.
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "meatworld")),
				CrapThlngModBlocks.MEAT.get().m_49966_(), Blocks.f_50493_.m_49966_(), CrapThlngModBlocks.FERRARI.get().m_49966_()));
		// thepromisedlands uses PROMISEDLAND for both ground and underground, with MEAT
		// underwater; xbox_720_ps_4_wiitwo below uses its own block on the ground and MEAT for the
		// rest.
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "thepromisedlands")),
				CrapThlngModBlocks.PROMISEDLAND.get().m_49966_(), CrapThlngModBlocks.PROMISEDLAND.get().m_49966_(), CrapThlngModBlocks.MEAT.get().m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "xbox_720_ps_4_wiitwo")),
				CrapThlngModBlocks.XBOX_720_PS_4_WII_2.get().m_49966_(), CrapThlngModBlocks.MEAT.get().m_49966_(), CrapThlngModBlocks.MEAT.get().m_49966_()));
		// An existing sequence is flattened into the new one rather than nested. With custom rules
		// A, B, C and an existing sequence [X, Y], the result is [A, B, C, X, Y].
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.f_189697_());
			return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
		// Any other rule is kept whole as the last element, which gives [A, B, C, current].
		customSurfaceRules.add(currentRuleSource);
		return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}

	/**
	 * Injects a rule for xbox_720_ps_4_wiitwo only, built with anySurfaceRule, and merges it with
	 * the existing rule exactly as the overworld injector does.
	 */
	private static SurfaceRules.RuleSource injectNetherSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", "xbox_720_ps_4_wiitwo")),
				CrapThlngModBlocks.XBOX_720_PS_4_WII_2.get().m_49966_(), CrapThlngModBlocks.MEAT.get().m_49966_(), CrapThlngModBlocks.MEAT.get().m_49966_()));
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.f_189697_());
			return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
		customSurfaceRules.add(currentRuleSource);
		return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}

	/**
	 * The biome check gates everything, then m_189425_. Once the first m_202171_ check (boolean
	 * false) passes, a block is always chosen: groundBlock where m_189382_(-1, 0) holds, otherwise
	 * underwaterBlock, which has no condition. The second check, with boolean true, is reached for
	 * undergroundBlock only when the first check fails.
	 */
	private static SurfaceRules.RuleSource preliminarySurfaceRule(ResourceKey<Biome> biomeKey, BlockState groundBlock, BlockState undergroundBlock,
			BlockState underwaterBlock) {
		return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeKey),
				SurfaceRules.m_189394_(SurfaceRules.m_189425_(),
						SurfaceRules.m_198272_(
								SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR),
										SurfaceRules.m_198272_(
												SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), SurfaceRules.m_189390_(groundBlock)),
												SurfaceRules.m_189390_(underwaterBlock))),
								SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), SurfaceRules.m_189390_(undergroundBlock)))));
	}

	/**
	 * Makes the same block choice as preliminarySurfaceRule. Instead of m_189425_, it is gated by
	 * two m_189400_ conditions at offset 5: one from m_158930_(5), and one from m_158935_(5)
	 * wrapped in m_189392_.
	 */
	private static SurfaceRules.RuleSource anySurfaceRule(ResourceKey<Biome> biomeKey, BlockState groundBlock, BlockState undergroundBlock,
			BlockState underwaterBlock) {
		return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeKey),
				SurfaceRules.m_189394_(SurfaceRules.m_189400_(VerticalAnchor.m_158930_(5), 0),
						SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189400_(VerticalAnchor.m_158935_(5), 0)),
								SurfaceRules.m_198272_(
										SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR),
												SurfaceRules.m_198272_(
														SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0),
																SurfaceRules.m_189390_(groundBlock)),
														SurfaceRules.m_189390_(underwaterBlock))),
										SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR),
												SurfaceRules.m_189390_(undergroundBlock))))));
	}

	/**
	 * Appends point unless an equal pair is already present. Equality covers both the climate
	 * point and the biome holder, so one point mapped to two biomes is kept twice. Each check
	 * scans the whole list.
	 */
	private static void addParameterPoint(List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters,
			Pair<Climate.ParameterPoint, Holder<Biome>> point) {
		if (!parameters.contains(point)) {
			parameters.add(point);
		}
	}

}
