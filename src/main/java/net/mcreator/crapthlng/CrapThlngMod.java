/*
 * Mod entry class for the id crap_thlng. Its constructor gives the mod event bus to the REGISTRY
 * of five init classes, so their blocks, sounds, items, entity types and tabs are registered when
 * registry events are later posted on that bus.
 */
package net.mcreator.crapthlng;

import net.mcreator.crapthlng.init.CrapThlngModBlocks;
import net.mcreator.crapthlng.init.CrapThlngModEntities;
import net.mcreator.crapthlng.init.CrapThlngModItems;
import net.mcreator.crapthlng.init.CrapThlngModSounds;
import net.mcreator.crapthlng.init.CrapThlngModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("crap_thlng")
public class CrapThlngMod {
	public CrapThlngMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CrapThlngModBlocks.REGISTRY.register(bus);
		CrapThlngModSounds.REGISTRY.register(bus);
		CrapThlngModItems.REGISTRY.register(bus);
		CrapThlngModEntities.REGISTRY.register(bus);
		CrapThlngModTabs.REGISTRY.register(bus);
	}
}
