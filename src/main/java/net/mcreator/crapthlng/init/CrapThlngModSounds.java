/*
 * Registers two sound events, each built from a ResourceLocation whose namespace and path equal
 * the register's namespace and key. That match lets other code, such as the record item, fetch the
 * sound by id.
 */
package net.mcreator.crapthlng.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrapThlngModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "crap_thlng");
	public static final RegistryObject<SoundEvent> FREEZINGMOON = REGISTRY.register("freezingmoon", () -> SoundEvent.m_262824_(new ResourceLocation("crap_thlng", "freezingmoon")));
	public static final RegistryObject<SoundEvent> STALKERSCREAM = REGISTRY.register("stalkerscream", () -> SoundEvent.m_262824_(new ResourceLocation("crap_thlng", "stalkerscream")));
}
