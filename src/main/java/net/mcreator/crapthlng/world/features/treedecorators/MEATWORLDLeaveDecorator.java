/*
 * Hangs short columns of oriented MEAT blocks off the sides of positions from the decorator
 * context's m_226069_ list, as a vine-style decorator registered under
 * meatworld_tree_leave_decorator. m_214187_ tries four neighbours of each position, each with its
 * own random check. addVine then places one block there and extends a column through repeated
 * m_7495_ steps, and oriented turns every block.
 */
package net.mcreator.crapthlng.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.mcreator.crapthlng.init.CrapThlngModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MEATWORLDLeaveDecorator extends LeaveVineDecorator {
	/**
	 * The codec is typed as Codec<LeaveVineDecorator> but builds this subclass. Codec.unit carries
	 * no data, so every decode yields a fresh instance.
	 */
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(MEATWORLDLeaveDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> {
			registerHelper.register("meatworld_tree_leave_decorator", DECORATOR_TYPE);
		});
	}

	public MEATWORLDLeaveDecorator() {
		super(0.25f);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226069_().forEach(blockPos -> {
			// Each side draws a new float from the context's random source and goes ahead only
			// below 0.25. The draw is spent even when m_226059_ then rejects the neighbour, so the
			// order of the four checks decides which draw goes to which side.
			if (context.m_226067_().m_188501_() < 0.25f) {
				BlockPos blockPos2 = blockPos.m_122024_();
				if (context.m_226059_(blockPos2)) {
					addVine(blockPos2, Direction.EAST, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25f) {
				BlockPos blockPos2 = blockPos.m_122029_();
				if (context.m_226059_(blockPos2)) {
					addVine(blockPos2, Direction.WEST, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25f) {
				BlockPos blockPos2 = blockPos.m_122012_();
				if (context.m_226059_(blockPos2)) {
					addVine(blockPos2, Direction.SOUTH, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25f) {
				BlockPos blockPos2 = blockPos.m_122019_();
				if (context.m_226059_(blockPos2)) {
					addVine(blockPos2, Direction.NORTH, context);
				}
			}
		});
	}

	/**
	 * Places at blockPosIn without checking it again, then walks m_7495_ steps, placing while
	 * m_226059_ accepts and the counter of 4 lasts, so a column has at most five blocks. The walk
	 * stops at the first rejected position: if the second step is rejected, only two blocks are
	 * placed, even if lower positions would pass.
	 */
	private static void addVine(BlockPos blockPosIn, Direction faceIn, TreeDecorator.Context context) {
		context.m_226061_(blockPosIn, oriented(CrapThlngModBlocks.MEAT.get().m_49966_(), faceIn));
		int i = 4;
		for (BlockPos blockPos = blockPosIn.m_7495_(); context.m_226059_(blockPos) && i > 0; --i) {
			context.m_226061_(blockPos, oriented(CrapThlngModBlocks.MEAT.get().m_49966_(), faceIn));
			blockPos = blockPos.m_7495_();
		}
	}

	/**
	 * NORTH and vertical directions return the state unchanged. SOUTH, EAST and WEST apply a 180,
	 * 90 or counter-90 degree Rotation through the state's m_60734_() object.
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
