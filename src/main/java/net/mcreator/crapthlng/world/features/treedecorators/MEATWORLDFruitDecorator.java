/*
 * Places oriented MEAT blocks beside positions from the decorator context's m_226068_ list, as a
 * cocoa-style tree decorator registered under meatworld_tree_fruit_decorator.
 * registerTreeDecorator puts DECORATOR_TYPE into the registry on the mod bus, m_6663_ returns that
 * same type, and m_214187_ does the placing, turning each block with oriented.
 */
package net.mcreator.crapthlng.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;

import net.mcreator.crapthlng.init.CrapThlngModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MEATWORLDFruitDecorator extends CocoaDecorator {
	/**
	 * Codec.unit carries no data, so every decode builds a new decorator with the fixed 0.2 value.
	 */
	public static Codec<MEATWORLDFruitDecorator> CODEC = Codec.unit(MEATWORLDFruitDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		// Forge fires RegisterEvent once per registry, and event.register runs the lambda only for
		// the tree decorator type registry.
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> {
			registerHelper.register("meatworld_tree_fruit_decorator", DECORATOR_TYPE);
		});
	}

	public MEATWORLDFruitDecorator() {
		super(0.2f);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		RandomSource randomsource = context.m_226067_();
		// A single draw gates the whole tree: nothing is placed unless it falls below 0.2, so a
		// draw of 0.35 ends the method at once.
		if (randomsource.m_188501_() >= 0.2f)
			return;
		List<BlockPos> list = context.m_226068_();
		// The list must be non-empty. A position is kept when its m_123342_ value exceeds the
		// first one's by at most 2: with a first value of 64, a position at 66 passes and one at
		// 67 is dropped.
		int i = list.get(0).m_123342_();
		list.stream().filter(blockPos -> blockPos.m_123342_() - i <= 2).forEach(blockPos -> {
			for (Direction direction : Direction.Plane.HORIZONTAL) {
				// Each of the four horizontal directions gets its own draw, so one position can
				// receive between zero and four blocks. A draw is used up even when m_226059_
				// later rejects the side.
				if (randomsource.m_188501_() > 0.25f)
					continue;
				Direction direction1 = direction.m_122424_();
				BlockPos blockPos2 = blockPos.m_7918_(direction1.m_122429_(), 0, direction1.m_122431_());
				if (!context.m_226059_(blockPos2))
					continue;
				context.m_226061_(blockPos2, oriented(CrapThlngModBlocks.MEAT.get().m_49966_(), direction1));
			}
		});
	}

	private static BlockState oriented(BlockState blockState, Direction direction) {
		// NORTH, UP and DOWN fall to default and return the state as given. The other three sides
		// ask the state's m_60734_() object to apply the matching Rotation.
		return switch (direction) {
			default -> blockState;
			case SOUTH -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_180);
			case EAST -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_90);
			case WEST -> blockState.m_60734_().m_6843_(blockState, Rotation.COUNTERCLOCKWISE_90);
		};
	}
}
