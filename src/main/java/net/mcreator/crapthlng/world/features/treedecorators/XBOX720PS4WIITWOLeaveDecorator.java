/*
 * Hangs short columns of the mod's XBOX_720_PS_4_WII_2 block from the sides of a generated tree's
 * leaves, in the manner of vanilla leaf vines. registerTreeDecorator adds DECORATOR_TYPE to the
 * tree decorator registry on the mod bus, and m_6663_ returns it for that entry. m_214187_ visits
 * every leaf position and gives each of its four horizontal sides an independent roll. Each hit on
 * a free spot goes to addVine, which places the block and extends it downward, with oriented
 * supplying the rotation.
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
public class XBOX720PS4WIITWOLeaveDecorator extends LeaveVineDecorator {
	/**
	 * The codec is typed to the superclass but still builds this subclass, and as a unit codec it
	 * saves nothing.
	 */
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(XBOX720PS4WIITWOLeaveDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> {
			registerHelper.register("xbox_720_ps_4_wiitwo_tree_leave_decorator", DECORATOR_TYPE);
		});
	}

	public XBOX720PS4WIITWOLeaveDecorator() {
		// The override below tests its own literal 0.25F, so the value passed up here does not
		// govern placement.
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226069_().forEach(leafPos -> {
			// Four separate 25% rolls per leaf, giving about one placement attempt per leaf on
			// average.
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos = leafPos.m_122024_();
				if (context.m_226059_(blockpos)) {
					// The caller has already checked the first spot, so addVine places there
					// without checking again.
					addVine(blockpos, Direction.EAST, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos1 = leafPos.m_122029_();
				if (context.m_226059_(blockpos1)) {
					addVine(blockpos1, Direction.WEST, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos2 = leafPos.m_122012_();
				if (context.m_226059_(blockpos2)) {
					addVine(blockpos2, Direction.SOUTH, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos3 = leafPos.m_122019_();
				if (context.m_226059_(blockpos3)) {
					addVine(blockpos3, Direction.NORTH, context);
				}
			}

		});
	}

	// Places the block and lets it hang down up to four more blocks while there is room
	private static void addVine(BlockPos pos, Direction direction, TreeDecorator.Context context) {
		context.m_226061_(pos, oriented(CrapThlngModBlocks.XBOX_720_PS_4_WII_2.get().m_49966_(), direction));
		// Caps the extra blocks below the first one at 4.
		int i = 4;

		// The loop stops at the first spot that fails the check or when the count runs out.
		// Example: with ten free blocks below, 1 + 4 = 5 are placed; with only two free, 3 are
		// placed.
		for (BlockPos blockpos = pos.m_7495_(); context.m_226059_(blockpos) && i > 0; --i) {
			// Every block in the column gets the same rotation as the top one.
			context.m_226061_(blockpos, oriented(CrapThlngModBlocks.XBOX_720_PS_4_WII_2.get().m_49966_(), direction));
			blockpos = blockpos.m_7495_();
		}

	}

	// Rotates the state to face the given direction; north and vertical directions leave it unrotated
	private static BlockState oriented(BlockState blockstate, Direction direction) {
		return direction == Direction.SOUTH ? blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_180) : (direction == Direction.EAST ? blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_90) : (direction == Direction.WEST ? blockstate.m_60734_().m_6843_(blockstate, Rotation.COUNTERCLOCKWISE_90) : blockstate));
	}
}
