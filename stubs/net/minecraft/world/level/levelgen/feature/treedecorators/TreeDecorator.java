// Stand-in for Minecraft 1.20.1 (stubs/): a decorator and the tree it decorates; the context records each block set.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A decorator run over a context whose world is a set of filled positions: a position is empty
 * while it is absent, and each placed block is added to it.
 */
public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> m_6663_();

	public abstract void m_214187_(Context context);

	public static final class Context {
		private final Set<BlockPos> level;
		private final RandomSource random;
		private final List<BlockPos> logs;
		private final List<BlockPos> leaves;
		private final Map<BlockPos, BlockState> placed = new LinkedHashMap<>();

		public Context(Set<BlockPos> level, RandomSource random, List<BlockPos> logs, List<BlockPos> leaves) {
			this.level = level;
			this.random = random;
			this.logs = logs.stream().sorted(Comparator.comparingInt(BlockPos::m_123342_)).toList();
			this.leaves = leaves;
		}

		public RandomSource m_226067_() {
			return random;
		}

		public List<BlockPos> m_226068_() {
			return logs;
		}

		public List<BlockPos> m_226069_() {
			return leaves;
		}

		public boolean m_226059_(BlockPos pos) {
			return !level.contains(pos);
		}

		public void m_226061_(BlockPos pos, BlockState state) {
			level.add(pos);
			placed.put(pos, state);
		}

		public Map<BlockPos, BlockState> placed() {
			return placed;
		}
	}
}
