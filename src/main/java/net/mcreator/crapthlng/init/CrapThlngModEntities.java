/*
 * Declares the mod's two monster entity types in a deferred entity-type register under the
 * "crap_thlng" namespace and hooks two mod-bus events. Common setup queues each entity class's
 * init, and attribute creation stores each type's attribute map. Both handlers read types that
 * exist only after the deferred register has fired, so get() depends on the registry event coming
 * first.
 */
package net.mcreator.crapthlng.init;

import net.mcreator.crapthlng.entity.EETHANWRAPPEREntity;
import net.mcreator.crapthlng.entity.ISRAELSABELTANNEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrapThlngModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "crap_thlng");
	/**
	 * Both types send velocity updates and refresh every 3 ticks, but this one is tracked out to
	 * 1000 blocks against 64 for the other. The custom client factory lets the client build the
	 * entity from its spawn packet.
	 */
	public static final RegistryObject<EntityType<EETHANWRAPPEREntity>> EETHANWRAPPER = register("eethanwrapper", EntityType.Builder.<EETHANWRAPPEREntity>m_20704_(EETHANWRAPPEREntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3).setCustomClientFactory(EETHANWRAPPEREntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ISRAELSABELTANNEntity>> ISRAELSABELTANN = register("israelsabeltann", EntityType.Builder.<ISRAELSABELTANNEntity>m_20704_(ISRAELSABELTANNEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ISRAELSABELTANNEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The builder is wrapped in a supplier so the type is only built when the register fires, and
	 * the same name is passed to the builder's final call.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers both inits to the main thread, since common setup handlers may run in
		// parallel with other mods.
		event.enqueueWork(() -> {
			EETHANWRAPPEREntity.init();
			ISRAELSABELTANNEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every living entity type needs an attribute map, so each builder from createAttributes
		// is finished here and stored against the resolved type.
		event.put(EETHANWRAPPER.get(), EETHANWRAPPEREntity.createAttributes().m_22265_());
		event.put(ISRAELSABELTANN.get(), ISRAELSABELTANNEntity.createAttributes().m_22265_());
	}
}
