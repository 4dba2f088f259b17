// Stand-in for Minecraft 1.20.1 (stubs/): END, which the mod does not name, keeps Mojang's name.
package net.minecraft.world.level.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BuiltinDimensionTypes {
	public static final ResourceKey<DimensionType> f_223538_ = ResourceKey.m_135785_(Registries.DIMENSION_TYPE, new ResourceLocation("overworld"));
	public static final ResourceKey<DimensionType> f_223539_ = ResourceKey.m_135785_(Registries.DIMENSION_TYPE, new ResourceLocation("the_nether"));
	public static final ResourceKey<DimensionType> END = ResourceKey.m_135785_(Registries.DIMENSION_TYPE, new ResourceLocation("the_end"));
}
