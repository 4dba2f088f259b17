/*
 * Fills a deferred item register with two spawn eggs, four block items and three standalone items.
 * Spawn eggs receive the entity RegistryObject rather than a resolved type, so they can be
 * constructed before entity types exist. Block items go through the block helpers, which borrow
 * the block's registry name.
 */
package net.mcreator.crapthlng.init;

import net.mcreator.crapthlng.item.CRAPITEMItem;
import net.mcreator.crapthlng.item.PIZZAMOVIE2Item;
import net.mcreator.crapthlng.item.SigmasigmamusicilikemetalorsomefuckingshitidontknowmanItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrapThlngModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "crap_thlng");
	/**
	 * Both egg colours are given as -1, and the other egg below uses the same pair.
	 */
	public static final RegistryObject<Item> EETHANWRAPPER_SPAWN_EGG = REGISTRY.register("eethanwrapper_spawn_egg", () -> new ForgeSpawnEggItem(CrapThlngModEntities.EETHANWRAPPER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> MEAT = block(CrapThlngModBlocks.MEAT);
	public static final RegistryObject<Item> FERRARI = block(CrapThlngModBlocks.FERRARI);
	public static final RegistryObject<Item> CRAPITEM = REGISTRY.register("crapitem", CRAPITEMItem::new);
	public static final RegistryObject<Item> SIGMASIGMAMUSICILIKEMETALORSOMEFUCKINGSHITIDONTKNOWMAN = REGISTRY.register("sigmasigmamusicilikemetalorsomefuckingshitidontknowman", SigmasigmamusicilikemetalorsomefuckingshitidontknowmanItem::new);
	public static final RegistryObject<Item> ISRAELSABELTANN_SPAWN_EGG = REGISTRY.register("israelsabeltann_spawn_egg", () -> new ForgeSpawnEggItem(CrapThlngModEntities.ISRAELSABELTANN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PROMISEDLAND = block(CrapThlngModBlocks.PROMISEDLAND);
	public static final RegistryObject<Item> XBOX_720_PS_4_WII_2 = block(CrapThlngModBlocks.XBOX_720_PS_4_WII_2);
	public static final RegistryObject<Item> PIZZAMOVIE_2 = REGISTRY.register("pizzamovie_2", PIZZAMOVIE2Item::new);

	/**
	 * Shortcut for a block item with default properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item id is the path of the block's id, so item and block share a name. block.get() sits
	 * inside the supplier, so the block is looked up only when items register.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
