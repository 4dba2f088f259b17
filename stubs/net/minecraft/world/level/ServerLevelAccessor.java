// Stand-in for Minecraft 1.20.1 (stubs/): no world is simulated.
package net.minecraft.world.level;

public interface ServerLevelAccessor {
}
