/*
 * Attaches single oriented MEAT blocks to four side neighbours of positions from the decorator
 * context's m_226068_ list, as a trunk-vine-style decorator registered under
 * meatworld_tree_trunk_decorator. Each neighbour that is accepted gets exactly one block, with no
 * hanging column. No constructor is declared, so the unit codec builds instances through the
 * default constructor.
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
public class MEATWORLDTrunkDecorator extends TrunkVineDecorator {
	public static Codec<MEATWORLDTrunkDecorator> CODEC = Codec.unit(MEATWORLDTrunkDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> {
			registerHelper.register("meatworld_tree_trunk_decorator", DECORATOR_TYPE);
		});
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226068_().forEach(blockPos -> {
			// Each side calls m_188503_(3) on the context's random source and goes ahead only when
			// the result is above 0. Every position makes all four calls, in EAST, WEST, SOUTH,
			// NORTH facing order, whether or not anything is placed.
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockPos2 = blockPos.m_122024_();
				// Neighbours that m_226059_ rejects are left alone. The offsets m_122024_,
				// m_122029_, m_122012_ and m_122019_ pair with the facings EAST, WEST, SOUTH and
				// NORTH in that order.
				if (context.m_226059_(blockPos2)) {
					context.m_226061_(blockPos2, oriented(CrapThlngModBlocks.MEAT.get().m_49966_(), Direction.EAST));
				}
			}
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockPos2 = blockPos.m_122029_();
				if (context.m_226059_(blockPos2)) {
					context.m_226061_(blockPos2, oriented(CrapThlngModBlocks.MEAT.get().m_49966_(), Direction.WEST));
				}
			}
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockPos2 = blockPos.m_122012_();
				if (context.m_226059_(blockPos2)) {
					context.m_226061_(blockPos2, oriented(CrapThlngModBlocks.MEAT.get().m_49966_(), Direction.SOUTH));
				}
			}
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockPos2 = blockPos.m_122019_();
				if (context.m_226059_(blockPos2)) {
					context.m_226061_(blockPos2, oriented(CrapThlngModBlocks.MEAT.get().m_49966_(), Direction.NORTH));
				}
			}
		});
	}

	/**
	 * Only SOUTH, EAST and WEST change the state, by a 180, 90 and counter-90 degree Rotation
	 * through the state's m_60734_() object. NORTH falls to default, and so would UP or DOWN.
	 */
	private static BlockState oriented(BlockState blockState, Direction direction) {
		return switch (direction) {
			default -> blockState;
			case SOUTH -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_180);
			case EAST -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_90);
			case WEST -> blockState.m_60734_().m_6843_(blockState, Rotation.COUNTERCLOCKWISE_90);
		};
	}
}
