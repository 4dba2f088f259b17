// The launcher (stubs/): does Forge's part for a mod without Minecraft. It loads the mod as Forge would and fires the
// registry and setup events, starts a server with the overworld, the nether and the end, then grows each biome's trees.
// It runs with -Djava.system.class.loader=launcher.boot.TransformingClassLoader, which applies the mod's mixins.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class Launcher {
	/**
	 * Level is abstract in Minecraft, where a world is a ServerLevel or ClientLevel; this stub
	 * Level is built directly and shared by every entity the tests create.
	 */
	public static final Level LEVEL = new Level();
	/**
	 * IEventBus is an interface in Forge, whose game bus is MinecraftForge.EVENT_BUS; this stub
	 * bus is built directly.
	 */
	public static final IEventBus FORGE_BUS = new IEventBus();
	public static final Registry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new Registry<>(ForgeRegistries.Keys.TREE_DECORATOR_TYPES);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TABS = new Registry<>(Registries.f_279569_);
	public static final List<Registry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, TREE_DECORATOR_TYPES,
			CREATIVE_MODE_TABS);
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
	public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();
	public static final SurfaceRules.RuleSource OVERWORLD_SURFACE = SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189425_(), SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())),
			SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_()));
	public static final SurfaceRules.RuleSource NETHER_SURFACE = SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_());
	public static final SurfaceRules.RuleSource END_SURFACE = SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_());
	private static String modId;

	public static void main(String[] args) throws Exception {
		String namespace = load();
		for (Registry<?> registry : REGISTRIES)
			System.out.println(registry.getRegistryKey() + ": " + registry.keySet().stream().filter(key -> key.namespace().equals(namespace)).toList());
		ATTRIBUTES.forEach((type, attributes) -> System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + type.getCategory() + (type.fireImmune() ? ", fire immune" : "")
				+ ", attributes " + attributes + ", spawns " + SpawnPlacements.getPlacementType(type) + " " + SpawnPlacements.getHeightmapType(type)));
		RENDERERS.keySet().forEach(type -> System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(type) + ": rendered by " + renderer(type).getClass().getSimpleName() + " with " + texture(type)));
		TAB_CONTENTS.forEach((tab, items) -> System.out.println("tab " + tab + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
		ForgeRegistries.ITEMS.m_123024_().filter(RecordItem.class::isInstance).forEach(disc -> System.out.println(ForgeRegistries.ITEMS.getKey(disc) + " plays " + ((RecordItem) disc).getSound().location()));

		MinecraftServer server = createServer();
		start(server);
		Registry<LevelStem> stems = server.m_206579_().m_175515_(Registries.f_256862_);
		for (ResourceLocation name : stems.keySet()) {
			NoiseBasedChunkGenerator generator = (NoiseBasedChunkGenerator) stems.getValue(name).f_63976_();
			System.out.println(name + " biomes:");
			if (generator.m_62218_() instanceof MultiNoiseBiomeSource source)
				source.m_274409_().m_186850_().forEach(point -> System.out.println("  " + point.getSecond() + " at " + point.getFirst()));
			else
				System.out.println("  " + generator.m_62218_().m_207840_());
			System.out.println(name + " surface rule: " + generator.f_64318_.m_203334_().surfaceRule());
		}
		Registry<Biome> biomes = server.m_206579_().m_175515_(Registries.f_256952_);
		for (ResourceLocation name : biomes.keySet()) {
			growTree(biomes.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, name)), 0).forEach((decorator, context) -> System.out.println(name + " tree, " + decorator + " placed "
					+ context.placed().size() + " of " + new HashSet<>(context.placed().values()) + " at " + context.placed().keySet()));
		}
	}

	// Forge's loading: the @Mod class with the id of the mods.toml, its event subscribers on their buses, then the registry and setup events
	public static synchronized String load() throws Exception {
		if (modId != null)
			return modId;
		URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		// Only the first modId in mods.toml is used, found by a regex, where Forge parses the TOML
		// and loads every mod it lists.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("No modId in " + modsToml);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		boolean constructed = false;
		try (Stream<Path> files = Files.walk(Path.of(modsToml.toURI()).getParent().getParent())) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(annotation -> annotation.desc.startsWith("Lnet/minecraftforge/fml/common/Mod")))
					continue;
				Class<?> type = Class.forName(node.name.replace('/', '.'), false, Launcher.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(id.group(1))) {
					type.getDeclaredConstructor().newInstance();
					constructed = true;
				}
				// Subscribers are registered without checking the annotation's modid or dist, both
				// of which Forge checks.
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(type);
			}
		}
		if (!constructed)
			throw new IllegalStateException("No @Mod class for " + id.group(1));
		for (Registry<?> registry : REGISTRIES)
			modBus.post(new RegisterEvent(registry, id.group(1)));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
		// Each renderer's texture is resolved at load and a missing file throws; in Minecraft a
		// missing texture only renders as the missing-texture pattern.
		RENDERERS.keySet().forEach(Launcher::texture);
		// Contents events go to these two vanilla tabs and the mod's own, where Forge posts one
		// for every tab.
		List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>(List.of(CreativeModeTabs.f_256731_, CreativeModeTabs.f_256839_));
		CREATIVE_MODE_TABS.keySet().forEach(tab -> tabs.add(ResourceKey.m_135785_(Registries.f_279569_, tab)));
		for (ResourceKey<CreativeModeTab> tab : tabs) {
			TAB_CONTENTS.put(tab, new ArrayList<>());
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, TAB_CONTENTS.get(tab)));
		}
		return modId = id.group(1);
	}

	public static EntityRenderer<?> renderer(EntityType<?> type) {
		return RENDERERS.get(type).create(new EntityRendererProvider.Context());
	}

	// The texture the type's renderer names, which must be a resource
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static ResourceLocation texture(EntityType<?> type) {
		ResourceLocation texture = ((EntityRenderer) renderer(type)).m_5478_(type.create(LEVEL));
		if (Launcher.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		return texture;
	}

	// A server with a few vanilla biomes and those of the class path's data, and the overworld, the nether and the end
	public static MinecraftServer createServer() throws Exception {
		Registry<Biome> biomes = new Registry<>(Registries.f_256952_);
		for (String vanilla : List.of("plains", "nether_wastes", "the_end"))
			biomes.register(new ResourceLocation(vanilla), new Biome(new BiomeGenerationSettings(List.of())));
		for (URL data : Collections.list(Launcher.class.getClassLoader().getResources("data"))) {
			Path root = Path.of(data.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> root.relativize(file).toString().matches("[^/]+/worldgen/biome/[^/]+\\.json")).toList()) {
					JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
					List<List<JsonElement>> features = json.getAsJsonArray("features").asList().stream().map(step -> step.getAsJsonArray().asList()).toList();
					biomes.register(new ResourceLocation(root.relativize(file).getName(0).toString(), file.getFileName().toString().replace(".json", "")), new Biome(new BiomeGenerationSettings(features)));
				}
			}
		}
		Holder<Biome> theEnd = biomes.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_end")));
		Registry<LevelStem> stems = new Registry<>(Registries.f_256862_);
		stems.register(LevelStem.OVERWORLD.location(), stem(BuiltinDimensionTypes.f_223538_, multiNoise(biomes, "plains"), OVERWORLD_SURFACE));
		stems.register(LevelStem.NETHER.location(), stem(BuiltinDimensionTypes.f_223539_, multiNoise(biomes, "nether_wastes"), NETHER_SURFACE));
		stems.register(LevelStem.END.location(), stem(BuiltinDimensionTypes.END, new BiomeSource() {
			@Override
			public Set<Holder<Biome>> m_207840_() {
				return Set.of(theEnd);
			}
		}, END_SURFACE));
		List<Registry<?>> registries = new ArrayList<>(REGISTRIES);
		registries.addAll(List.of(biomes, stems));
		// MinecraftServer is abstract in Minecraft; this stub is built directly from a registry
		// access over these eight registries.
		return new MinecraftServer(new RegistryAccess(registries.toArray(Registry[]::new)));
	}

	private static MultiNoiseBiomeSource multiNoise(Registry<Biome> biomes, String biome) {
		Climate.Parameter full = Climate.Parameter.m_186822_(-1.0f, 1.0f);
		return MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<>(List.of(new Pair<>(new Climate.ParameterPoint(full, full, full, full, Climate.Parameter.m_186820_(0.0f), full, 0),
				biomes.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(biome)))))));
	}

	private static LevelStem stem(ResourceKey<DimensionType> type, BiomeSource biomeSource, SurfaceRules.RuleSource surfaceRule) {
		return new LevelStem(new Holder<>(type, new DimensionType()), new NoiseBasedChunkGenerator(biomeSource,
				new Holder<>(ResourceKey.m_135785_(Registries.NOISE_SETTINGS, type.location()), new NoiseGeneratorSettings(surfaceRule))));
	}

	public static void start(MinecraftServer server) {
		// Only the about-to-start event is posted and no world is loaded, so each call simply
		// posts it again.
		FORGE_BUS.post(new ServerAboutToStartEvent(server));
	}

	// Each minecraft:tree feature of the biome, grown as a straight trunk and a blob of leaves (listed from the top) over a dirt floor,
	// then decorated by each of its decorators in turn
	public static Map<ResourceLocation, TreeDecorator.Context> growTree(Holder<Biome> biome, long seed) {
		Map<ResourceLocation, TreeDecorator.Context> decorated = new LinkedHashMap<>();
		// RandomSource is an interface in Minecraft, made with RandomSource.create(seed); this
		// stub class takes the seed in its constructor.
		RandomSource random = new RandomSource(seed);
		for (List<JsonElement> step : biome.m_203334_().getGenerationSettings().m_47818_()) {
			for (JsonElement feature : step) {
				JsonObject configured = feature.getAsJsonObject().getAsJsonObject("feature");
				if (!configured.get("type").getAsString().equals("minecraft:tree"))
					continue;
				JsonObject config = configured.getAsJsonObject("config");
				JsonObject trunk = config.getAsJsonObject("trunk_placer");
				int height = trunk.get("base_height").getAsInt() + random.m_188503_(trunk.get("height_rand_a").getAsInt() + 1) + random.m_188503_(trunk.get("height_rand_b").getAsInt() + 1);
				int radius = config.getAsJsonObject("foliage_placer").get("radius").getAsInt();
				int foliageHeight = config.getAsJsonObject("foliage_placer").get("height").getAsInt();
				Set<BlockPos> level = new HashSet<>();
				List<BlockPos> logs = new ArrayList<>();
				List<BlockPos> leaves = new ArrayList<>();
				for (int y = 0; y < height; y++)
					logs.add(new BlockPos(0, y, 0));
				for (int x = -radius - 2; x <= radius + 2; x++)
					for (int z = -radius - 2; z <= radius + 2; z++)
						level.add(new BlockPos(x, -1, z));
				for (int y = height; y > height - foliageHeight; y--)
					for (int x = -radius; x <= radius; x++)
						for (int z = -radius; z <= radius; z++)
							if (!logs.contains(new BlockPos(x, y, z)))
								leaves.add(new BlockPos(x, y, z));
				level.addAll(logs);
				level.addAll(leaves);
				for (JsonElement decorator : config.getAsJsonArray("decorators")) {
					ResourceLocation type = new ResourceLocation(decorator.getAsJsonObject().get("type").getAsString());
					TreeDecorator.Context context = new TreeDecorator.Context(level, random, logs, leaves);
					Objects.requireNonNull(TREE_DECORATOR_TYPES.getValue(type), "Unknown tree decorator type " + type).codec().parse(decorator).m_214187_(context);
					decorated.put(type, context);
				}
			}
		}
		return decorated;
	}
}
