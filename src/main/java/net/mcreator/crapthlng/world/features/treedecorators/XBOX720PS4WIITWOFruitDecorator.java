/*
 * Scatters the mod's XBOX_720_PS_4_WII_2 block around the base of a generated tree's trunk, in the
 * pattern of vanilla cocoa pods. registerTreeDecorator puts DECORATOR_TYPE in the tree decorator
 * registry on the mod bus, m_6663_ returns it, and the unit CODEC rebuilds an instance with no
 * saved state. m_214187_ first decides once for the whole tree whether it gets any fruit, then
 * rolls each horizontal side of the lowest trunk logs.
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
public class XBOX720PS4WIITWOFruitDecorator extends CocoaDecorator {
	public static Codec<XBOX720PS4WIITWOFruitDecorator> CODEC = Codec.unit(XBOX720PS4WIITWOFruitDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> {
			registerHelper.register("xbox_720_ps_4_wiitwo_tree_fruit_decorator", DECORATOR_TYPE);
		});
	}

	public XBOX720PS4WIITWOFruitDecorator() {
		// The chance given to the superclass is not read by the override below, which uses its own
		// literal 0.2F, so the two must be edited together to stay in step.
		super(0.2F);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		RandomSource randomsource = context.m_226067_();
		// One 20% roll per tree; when it fails, nothing is placed anywhere on that tree.
		if (randomsource.m_188501_() < 0.2F) {
			List<BlockPos> list = context.m_226068_();
			// Takes the first log's height as the base, which relies on the list holding at least
			// one log and starting with the lowest one.
			int i = list.get(0).m_123342_();
			// only the lowest logs of the trunk get fruit
			list.stream().filter(logPos -> logPos.m_123342_() - i <= 2).forEach(trunkPos -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Four separate 25% rolls, so a qualifying log averages one placement attempt.
					if (randomsource.m_188501_() <= 0.25F) {
						Direction direction1 = direction.m_122424_();
						// The block goes one step out along the opposite of the looped direction.
						// Only the x and z steps are used, so it stays level with the log, and it
						// is rotated by that same opposite direction.
						BlockPos blockpos1 = trunkPos.m_7918_(direction1.m_122429_(), 0, direction1.m_122431_());
						if (context.m_226059_(blockpos1)) {
							context.m_226061_(blockpos1, oriented(CrapThlngModBlocks.XBOX_720_PS_4_WII_2.get().m_49966_(), direction1));
						}
					}
				}

			});
		}
	}

	// Rotates the state to face the given direction; north and vertical directions leave it unrotated
	private static BlockState oriented(BlockState blockstate, Direction direction) {
		// A block without a facing property is returned unchanged by its rotate hook.
		return direction == Direction.SOUTH ? blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_180) : (direction == Direction.EAST ? blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_90) : (direction == Direction.WEST ? blockstate.m_60734_().m_6843_(blockstate, Rotation.COUNTERCLOCKWISE_90) : blockstate));
	}
}
