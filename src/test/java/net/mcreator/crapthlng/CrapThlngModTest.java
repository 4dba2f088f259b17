/*
 * JUnit tests that load the mod once through the launcher, start one server twice and check what
 * the mod registered and how it changed the world. All tests share static state: the Forge
 * registries, the launcher's attribute, renderer and tab maps, and the server built in
 * startServerTwice. The later tests compare that server's biome points and surface rules with the
 * launcher's vanilla ones, and grow trees in the mod biomes to check where each decorator puts
 * blocks.
 */
package net.mcreator.crapthlng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import launcher.Launcher;
import net.mcreator.crapthlng.client.renderer.EETHANWRAPPERRenderer;
import net.mcreator.crapthlng.client.renderer.ISRAELSABELTANNRenderer;
import net.mcreator.crapthlng.init.CrapThlngModBlocks;
import net.mcreator.crapthlng.init.CrapThlngModEntities;
import net.mcreator.crapthlng.init.CrapThlngModItems;
import net.mcreator.crapthlng.init.CrapThlngModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrapThlngModTest {
	private static MinecraftServer server;

	/**
	 * Launcher.load returns early after its first call. Posting the start event twice lets
	 * serverStartAddsEachModBiomePointOnce show that the mod adds nothing again on the second
	 * post.
	 */
	@BeforeAll
	static void startServerTwice() throws Exception {
		Launcher.load();
		server = Launcher.createServer();
		Launcher.start(server);
		Launcher.start(server);
	}

	/**
	 * Paths of the keys in the crap_thlng namespace, in the registry's key order; crap_thlng:meat
	 * gives meat.
	 */
	private static List<String> modEntries(Registry<?> registry) {
		return registry.keySet().stream().filter(key -> key.namespace().equals("crap_thlng")).map(ResourceLocation::m_135815_).toList();
	}

	@Test
	void loadingRegistersEveryEntry() {
		// Comparing lists also fixes the order in which keySet gives the four blocks.
		assertEquals(List.of("meat", "ferrari", "promisedland", "xbox_720_ps_4_wii_2"), modEntries(ForgeRegistries.BLOCKS));
		for (String name : modEntries(ForgeRegistries.BLOCKS)) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("crap_thlng", name));
			assertEquals(1f, block.defaultDestroyTime());
			assertEquals(10f, block.getExplosionResistance());
			// Each block needs an item of the same name; the cast throws if that item is not a
			// BlockItem, and assertSame fails if it wraps another block.
			assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("crap_thlng", name))).getBlock());
		}
		// Nine items: the four block items checked above, the four listed here and one more.
		assertEquals(9, modEntries(ForgeRegistries.ITEMS).size());
		assertTrue(modEntries(ForgeRegistries.ITEMS).containsAll(List.of("crapitem", "pizzamovie_2", "eethanwrapper_spawn_egg", "israelsabeltann_spawn_egg")));
		assertEquals(List.of("eethanwrapper", "israelsabeltann"), modEntries(ForgeRegistries.ENTITY_TYPES));
		assertEquals(List.of("freezingmoon", "stalkerscream"), modEntries(ForgeRegistries.SOUND_EVENTS));
		// Nine is three biomes times the fruit, leave and trunk decorators the tree test expects
		// for each.
		assertEquals(9, modEntries(Launcher.TREE_DECORATOR_TYPES).size());
	}

	@Test
	void crapItemHitsHardAndStaysItsOwnRemainder() {
		Item item = CrapThlngModItems.CRAPITEM.get();
		ItemStack stack = new ItemStack(item);
		Multimap<Attribute, AttributeModifier> mainHand = item.getAttributeModifiers(EquipmentSlot.MAINHAND, stack);
		assertEquals(2, mainHand.size());
		assertEquals(999, mainHand.get(Attributes.f_22281_).iterator().next().getAmount());
		assertEquals(996, mainHand.get(Attributes.f_22283_).iterator().next().getAmount());
		assertTrue(item.getAttributeModifiers(EquipmentSlot.OFFHAND, stack).isEmpty());
		Mob monster = CrapThlngModEntities.EETHANWRAPPER.get().create(Launcher.LEVEL);
		// m_7579_, given the stack and two freshly created mobs, must return true and leave the
		// stack with one point of damage.
		assertTrue(item.m_7579_(stack, monster, CrapThlngModEntities.ISRAELSABELTANN.get().create(Launcher.LEVEL)));
		assertEquals(1, stack.getDamageValue());
		assertEquals(20000, item.getMaxDamage());
		// The remainder must be a new stack of the same item at damage 0, although the stack
		// passed in has damage 1 from the call above.
		ItemStack remainder = item.getCraftingRemainingItem(stack);
		assertTrue(item.m_41470_());
		assertNotSame(stack, remainder);
		assertSame(item, remainder.getItem());
		assertEquals(0, remainder.getDamageValue());
		assertEquals(Rarity.EPIC, item.getRarity());
		assertTrue(item.isFireResistant() && item.m_5812_(stack) && item.isPiglinCurrency(stack));
		assertEquals(UseAnim.EAT, item.m_6164_(stack));
	}

	@Test
	void sigmaDiscPlaysFreezingMoon() {
		// The cast throws unless the disc is a RecordItem; its sound must be the very object
		// FREEZINGMOON returns.
		assertSame(CrapThlngModSounds.FREEZINGMOON.get(), ((RecordItem) CrapThlngModItems.SIGMASIGMAMUSICILIKEMETALORSOMEFUCKINGSHITIDONTKNOWMAN.get()).getSound());
	}

	@Test
	void monstersHaveAttributesSpawnRulesAndBothConstructors() {
		for (RegistryObject<? extends EntityType<?>> type : List.of(CrapThlngModEntities.EETHANWRAPPER, CrapThlngModEntities.ISRAELSABELTANN)) {
			AttributeSupplier attributes = Launcher.ATTRIBUTES.get(type.get());
			// Base values come from the launcher's ATTRIBUTES map and are read in the order
			// createAttributes sets them, so 0.3 belongs to f_22279_ and 16 to f_22277_.
			assertEquals(List.of(0.3, 10.0, 0.0, 3.0, 16.0), Stream.of(Attributes.f_22279_, Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22281_, Attributes.f_22277_).map(attributes::getBaseValue).toList());
			assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(type.get()));
			assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.getHeightmapType(type.get()));
			assertSame(type.get(), type.get().create(Launcher.LEVEL).getType());
			// An empty spawn packet given to customClientSpawn must also give an entity of the
			// registered type, like create does.
			assertSame(type.get(), type.get().customClientSpawn(new PlayMessages.SpawnEntity(), Launcher.LEVEL).getType());
		}
		// Fire immunity belongs to the registered type, not to the two entity classes, which are
		// alike; only EETHANWRAPPER has it.
		assertTrue(CrapThlngModEntities.EETHANWRAPPER.get().fireImmune());
		assertFalse(CrapThlngModEntities.ISRAELSABELTANN.get().fireImmune());
	}

	@Test
	void eachMonsterHasItsRendererAndTexture() {
		assertInstanceOf(EETHANWRAPPERRenderer.class, Launcher.renderer(CrapThlngModEntities.EETHANWRAPPER.get()));
		assertInstanceOf(ISRAELSABELTANNRenderer.class, Launcher.renderer(CrapThlngModEntities.ISRAELSABELTANN.get()));
		// Launcher.texture throws when the file is missing from the class path, so these checks
		// cover the files as well as the paths.
		assertEquals("crap_thlng:textures/entities/3984631337193d1de8df977716c721e5c7b6b924.png", Launcher.texture(CrapThlngModEntities.EETHANWRAPPER.get()).toString());
		assertEquals("crap_thlng:textures/entities/israel.png", Launcher.texture(CrapThlngModEntities.ISRAELSABELTANN.get()).toString());
	}

	@Test
	void tabsHoldTheSpawnEggsAndCrapItem() {
		// List equality means the first vanilla tab holds exactly the two eggs in this order, and
		// the second only the crap item.
		assertEquals(List.of(CrapThlngModItems.EETHANWRAPPER_SPAWN_EGG.get(), CrapThlngModItems.ISRAELSABELTANN_SPAWN_EGG.get()), Launcher.TAB_CONTENTS.get(CreativeModeTabs.f_256731_));
		assertEquals(List.of(CrapThlngModItems.CRAPITEM.get()), Launcher.TAB_CONTENTS.get(CreativeModeTabs.f_256839_));
		assertSame(CrapThlngModEntities.EETHANWRAPPER.get(), ((ForgeSpawnEggItem) CrapThlngModItems.EETHANWRAPPER_SPAWN_EGG.get()).getType());
		assertSame(CrapThlngModEntities.ISRAELSABELTANN.get(), ((ForgeSpawnEggItem) CrapThlngModItems.ISRAELSABELTANN_SPAWN_EGG.get()).getType());
	}

	private static NoiseBasedChunkGenerator generator(ResourceKey<LevelStem> dimension) {
		// Reads the dimension's LevelStem from the server's registries; the cast throws for any
		// other generator type.
		return (NoiseBasedChunkGenerator) server.m_206579_().m_175515_(Registries.f_256862_).getValue(dimension.location()).f_63976_();
	}

	private static List<String> points(ResourceKey<LevelStem> dimension) {
		// Each point of the multi-noise source as biome@lowest depth, in the source's order, such
		// as crap_thlng:meatworld@0.
		return ((MultiNoiseBiomeSource) generator(dimension).m_62218_()).m_274409_().m_186850_().stream().map(point -> point.getSecond() + "@" + point.getFirst().depth().min()).toList();
	}

	@Test
	void serverStartAddsEachModBiomePointOnce() {
		// The launcher's one vanilla point comes first, then each mod biome at depths 0 and 10000,
		// each pair once although setup posted the start event twice; the nether gets only the
		// xbox biome and the end keeps its one-biome source.
		assertEquals(List.of("minecraft:plains@0", "crap_thlng:meatworld@0", "crap_thlng:meatworld@10000", "crap_thlng:thepromisedlands@0", "crap_thlng:thepromisedlands@10000",
				"crap_thlng:xbox_720_ps_4_wiitwo@0", "crap_thlng:xbox_720_ps_4_wiitwo@10000"), points(LevelStem.OVERWORLD));
		assertEquals(List.of("minecraft:nether_wastes@0", "crap_thlng:xbox_720_ps_4_wiitwo@0", "crap_thlng:xbox_720_ps_4_wiitwo@10000"), points(LevelStem.NETHER));
		assertEquals("[minecraft:the_end]", generator(LevelStem.END).m_62218_().m_207840_().toString());
	}

	// the biome a mod rule is for, then the blocks it places: ground, underwater, underground
	private static List<Object> biomeAndBlocks(SurfaceRules.RuleSource rule) {
		List<Object> found = new ArrayList<>();
		if (rule instanceof SurfaceRules.TestRuleSource test) {
			if (test.ifTrue() instanceof SurfaceRules.BiomeConditionSource biome)
				found.addAll(biome.biomes());
			found.addAll(biomeAndBlocks(test.thenRun()));
		} else if (rule instanceof SurfaceRules.SequenceRuleSource sequence) {
			sequence.f_189697_().forEach(part -> found.addAll(biomeAndBlocks(part)));
		} else {
			// Anything neither a test nor a sequence must be a block rule, or the cast throws; its
			// block is added in walk order.
			found.add(((SurfaceRules.BlockRuleSource) rule).resultState().m_60734_());
		}
		return found;
	}

	private static List<Object> rule(String biome, Block ground, Block underwater, Block underground) {
		return List.of(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", biome)), ground, underwater, underground);
	}

	@Test
	void surfaceRulesPutTheModBiomesFirst() {
		Block meat = CrapThlngModBlocks.MEAT.get();
		Block xbox = CrapThlngModBlocks.XBOX_720_PS_4_WII_2.get();
		// The overworld rule must be a sequence whose first three entries are the mod rules, one
		// per mod biome.
		List<SurfaceRules.RuleSource> overworld = ((SurfaceRules.SequenceRuleSource) generator(LevelStem.OVERWORLD).f_64318_.m_203334_().surfaceRule()).f_189697_();
		assertEquals(rule("meatworld", meat, CrapThlngModBlocks.FERRARI.get(), Blocks.f_50493_), biomeAndBlocks(overworld.get(0)));
		assertEquals(rule("thepromisedlands", CrapThlngModBlocks.PROMISEDLAND.get(), meat, CrapThlngModBlocks.PROMISEDLAND.get()), biomeAndBlocks(overworld.get(1)));
		assertEquals(rule("xbox_720_ps_4_wiitwo", xbox, meat, meat), biomeAndBlocks(overworld.get(2)));
		// The rest must equal the launcher's overworld sequence, so mod rules go before the
		// vanilla ones.
		assertEquals(((SurfaceRules.SequenceRuleSource) Launcher.OVERWORLD_SURFACE).f_189697_(), overworld.subList(3, overworld.size()));
		List<SurfaceRules.RuleSource> nether = ((SurfaceRules.SequenceRuleSource) generator(LevelStem.NETHER).f_64318_.m_203334_().surfaceRule()).f_189697_();
		// The launcher's nether rule is one block rule, not a sequence, so after the xbox rule it
		// must be the only remaining entry.
		assertEquals(List.of(rule("xbox_720_ps_4_wiitwo", xbox, meat, meat), List.of(Launcher.NETHER_SURFACE)), List.of(biomeAndBlocks(nether.get(0)), nether.subList(1, nether.size())));
		// The end's rule must be the very object the launcher built, so nothing replaced or
		// wrapped it.
		assertSame(Launcher.END_SURFACE, generator(LevelStem.END).f_64318_.m_203334_().surfaceRule());
	}

	private static boolean besideAny(BlockPos pos, List<BlockPos> blocks) {
		// True when any of the four neighbours these BlockPos calls give for pos is in the list.
		return Stream.of(pos.m_122012_(), pos.m_122019_(), pos.m_122024_(), pos.m_122029_()).anyMatch(blocks::contains);
	}

	@Test
	void treesAreDecoratedByTheirBiomesDecoratorsWithItsBlock() {
		Map<String, Block> blocks = Map.of("meatworld", CrapThlngModBlocks.MEAT.get(), "thepromisedlands", CrapThlngModBlocks.PROMISEDLAND.get(), "xbox_720_ps_4_wiitwo",
				CrapThlngModBlocks.XBOX_720_PS_4_WII_2.get());
		blocks.forEach((biome, block) -> {
			Set<String> decorated = new HashSet<>();
			// Forty seeds vary tree height and the decorators' random choices, so each decorator
			// has many chances to place something.
			for (long seed = 0; seed < 40; seed++) {
				Map<ResourceLocation, TreeDecorator.Context> tree = Launcher.growTree(server.m_206579_().m_175515_(Registries.f_256952_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("crap_thlng", biome))), seed);
				// Names must come in fruit, leave, trunk order, the order growTree ran them and
				// put them in its map.
				assertEquals(Stream.of("fruit", "leave", "trunk").map(kind -> "crap_thlng:" + biome + "_tree_" + kind + "_decorator").toList(), tree.keySet().stream().map(ResourceLocation::toString).toList());
				TreeDecorator.Context fruit = tree.get(new ResourceLocation("crap_thlng", biome + "_tree_fruit_decorator"));
				TreeDecorator.Context vines = tree.get(new ResourceLocation("crap_thlng", biome + "_tree_leave_decorator"));
				TreeDecorator.Context trunk = tree.get(new ResourceLocation("crap_thlng", biome + "_tree_trunk_decorator"));
				// Logs run from y 0 upwards, so get(0) is the bottom log; fruit may sit at most
				// two blocks above it, beside the trunk.
				List<BlockPos> logs = fruit.m_226068_();
				for (BlockPos pos : fruit.placed().keySet())
					assertTrue(pos.y() - logs.get(0).y() <= 2 && besideAny(pos, logs), pos + " is no fruit spot");
				for (BlockPos pos : trunk.placed().keySet())
					assertTrue(besideAny(pos, logs) && !fruit.placed().containsKey(pos) && !vines.placed().containsKey(pos) && !fruit.m_226069_().contains(pos), pos + " is not air beside the trunk");
				// each vine starts beside a leaf and hangs down to four blocks more, or to the dirt floor below y 0
				for (BlockPos pos : vines.placed().keySet()) {
					// Only the top block of each column is checked; the while loop below walks the
					// lower blocks.
					if (vines.placed().containsKey(pos.m_7918_(0, 1, 0)))
						continue;
					assertTrue(besideAny(pos, vines.m_226069_()) && !vines.m_226069_().contains(pos), pos + " is not beside a leaf");
					int length = 1;
					while (vines.placed().containsKey(pos.m_7918_(0, -length, 0)))
						length++;
					// A vine topped at y 6 filling 6 down to 2 gives length 5; one topped at y 2
					// filling 2, 1 and 0 gives length 3 and pos.y() - length = -1, the floor; a
					// column of six fails.
					assertTrue(pos.y() - length >= -1 && (length == 5 || pos.y() - length == -1), "vine of " + length + " from " + pos);
				}
				tree.forEach((decorator, context) -> {
					context.placed().values().forEach(state -> assertSame(block, state.m_60734_()));
					// decorated gathers, over all 40 seeds, the decorators that placed at least
					// one block; all three must have done so.
					if (!context.placed().isEmpty())
						decorated.add(decorator.toString());
				});
			}
			assertEquals(3, decorated.size(), biome);
		});
	}
}
