// Stand-in for Minecraft 1.20.1 (stubs/): a dimension type is only its key here.
package net.minecraft.world.level.dimension;

public class DimensionType {
}
