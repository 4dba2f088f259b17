/*
 * Binds each entity type to its renderer constructor when renderers are registered. The
 * Dist.CLIENT restriction keeps renderer classes out of a dedicated server.
 */
package net.mcreator.crapthlng.init;

import net.mcreator.crapthlng.client.renderer.EETHANWRAPPERRenderer;
import net.mcreator.crapthlng.client.renderer.ISRAELSABELTANNRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrapThlngModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Constructor references are passed, so a renderer instance is created from the context
		// whenever renderers are built, not here.
		event.registerEntityRenderer(CrapThlngModEntities.EETHANWRAPPER.get(), EETHANWRAPPERRenderer::new);
		event.registerEntityRenderer(CrapThlngModEntities.ISRAELSABELTANN.get(), ISRAELSABELTANNRenderer::new);
	}
}
