/*
 * Attaches the mod's PROMISEDLAND block to the sides of a generated tree's trunk logs, in the way
 * vanilla trunk vines are placed. Forge calls registerTreeDecorator on the mod event bus to put
 * DECORATOR_TYPE in the tree decorator registry, and m_6663_ hands that same object back so each
 * instance maps to its registered entry. CODEC rebuilds a fresh instance with no stored settings.
 * During generation m_214187_ runs once per tree, rolls each horizontal side of every log on its
 * own, and gets the block's rotation from oriented.
 */
package net.mcreator.crapthlng.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.mcreator.crapthlng.init.CrapThlngModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class THEPROMISEDLANDSTrunkDecorator extends TrunkVineDecorator {
	/**
	 * A unit codec encodes nothing and decodes to a new instance every time, so this decorator has
	 * no configurable values.
	 */
	public static Codec<THEPROMISEDLANDSTrunkDecorator> CODEC = Codec.unit(THEPROMISEDLANDSTrunkDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		// RegisterEvent fires once per registry; passing the key makes the lambda run only for the
		// tree decorator registry.
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> {
			registerHelper.register("thepromisedlands_tree_trunk_decorator", DECORATOR_TYPE);
		});
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226068_().forEach(trunkPos -> {
			// m_188503_(3) yields 0, 1 or 2, so a side is filled 2 times in 3; with all four sides
			// free a log averages 4 × 2/3 ≈ 2.67 blocks.
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos = trunkPos.m_122024_();
				// A block is placed only where the context's check on the spot passes, so occupied
				// neighbours are left as they are.
				if (context.m_226059_(blockpos)) {
					// Each side pairs a neighbour with the direction pointing back at the log, as
					// in the vanilla trunk-vine layout; changing one half of a pair means changing
					// the other.
					context.m_226061_(blockpos, oriented(CrapThlngModBlocks.PROMISEDLAND.get().m_49966_(), Direction.EAST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos1 = trunkPos.m_122029_();
				if (context.m_226059_(blockpos1)) {
					context.m_226061_(blockpos1, oriented(CrapThlngModBlocks.PROMISEDLAND.get().m_49966_(), Direction.WEST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos2 = trunkPos.m_122012_();
				if (context.m_226059_(blockpos2)) {
					context.m_226061_(blockpos2, oriented(CrapThlngModBlocks.PROMISEDLAND.get().m_49966_(), Direction.SOUTH));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos3 = trunkPos.m_122019_();
				if (context.m_226059_(blockpos3)) {
					context.m_226061_(blockpos3, oriented(CrapThlngModBlocks.PROMISEDLAND.get().m_49966_(), Direction.NORTH));
				}
			}
		});
	}

	// Rotates the state to face the given direction; north and vertical directions leave it unrotated
	private static BlockState oriented(BlockState blockstate, Direction direction) {
		// Rotation goes through the block's own rotate hook, so a block with no facing property
		// comes back unchanged.
		return direction == Direction.SOUTH ? blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_180) : (direction == Direction.EAST ? blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_90) : (direction == Direction.WEST ? blockstate.m_60734_().m_6843_(blockstate, Rotation.COUNTERCLOCKWISE_90) : blockstate));
	}
}
