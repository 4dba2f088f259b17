// Stand-in for Minecraft 1.20.1 (stubs/): vanilla sound types kept as plain distinct values.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56739_ = new SoundType();
	public static final SoundType f_56750_ = new SoundType();
}
