// Stand-in for Minecraft 1.20.1 (stubs/): a block's properties; getters the mod does not call keep Mojang's names.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state;
	}

	public float defaultDestroyTime() {
		return properties.destroyTime;
	}

	public float getExplosionResistance() {
		return properties.explosionResistance;
	}


	public static class Properties {
		private float destroyTime;
		private float explosionResistance;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60918_(SoundType soundType) {
			// no sound is played here
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			// Minecraft clamps a negative explosion resistance to 0; this stub keeps it as given.
			this.explosionResistance = explosionResistance;
			return this;
		}
	}
}
