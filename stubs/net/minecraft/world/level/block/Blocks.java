// Stand-in for Minecraft 1.20.1 (stubs/): the vanilla block the mod names, registered as Minecraft does.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50493_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("dirt"), new Block(BlockBehaviour.Properties.m_284310_())).m_203334_();
}
