// Stand-in for Minecraft 1.20.1 (stubs/): a dimension, its type and its generator; the keys keep Mojang's names.
package net.minecraft.world.level.dimension;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record LevelStem(Holder<DimensionType> f_63975_, ChunkGenerator f_63976_) {
	public static final ResourceKey<LevelStem> OVERWORLD = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("overworld"));
	public static final ResourceKey<LevelStem> NETHER = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("the_nether"));
	public static final ResourceKey<LevelStem> END = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("the_end"));
}
