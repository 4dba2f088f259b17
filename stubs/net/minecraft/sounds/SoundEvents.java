// Stand-in for Minecraft 1.20.1 (stubs/): vanilla sound events kept as plain distinct values.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_271165_ = SoundEvent.m_262824_(new ResourceLocation("f_271165_"));
	public static final SoundEvent GENERIC_DRINK = SoundEvent.m_262824_(new ResourceLocation("entity.generic.drink"));
}
