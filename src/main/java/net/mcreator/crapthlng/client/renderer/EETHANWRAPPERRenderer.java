/*
 * Renders EETHANWRAPPEREntity as a humanoid, with its body model baked from one model layer. The
 * constructor also adds a HumanoidArmorLayer that draws worn equipment using two more humanoid
 * models, each baked from its own layer.
 */
package net.mcreator.crapthlng.client.renderer;

import net.mcreator.crapthlng.entity.EETHANWRAPPEREntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class EETHANWRAPPERRenderer extends HumanoidMobRenderer<EETHANWRAPPEREntity, HumanoidModel<EETHANWRAPPEREntity>> {
	/**
	 * This is the single texture used for this entity, resolved under the crap_thlng namespace.
	 */
	private final ResourceLocation entityTexture = new ResourceLocation("crap_thlng:textures/entities/3984631337193d1de8df977716c721e5c7b6b924.png");

	public EETHANWRAPPERRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)),
				context.m_266367_()));
	}

	/**
	 * The entity argument is ignored, so every instance is drawn with the same texture.
	 */
	@Override
	public ResourceLocation m_5478_(EETHANWRAPPEREntity entity) {
		return entityTexture;
	}
}
