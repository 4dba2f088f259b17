// Stand-in for Forge 47 (stubs/): the registries the mod fills, and their keys.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * The registries the mod fills, each built on its key from Keys; unlike Forge, tree decorator
 * types have a key but no registry.
 */
public class ForgeRegistries {
	public static final Registry<Block> BLOCKS = new Registry<>(Keys.BLOCKS);
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>(Keys.SOUND_EVENTS);
	public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>(Keys.ENTITY_TYPES);
	public static final Registry<Item> ITEMS = new Registry<>(Keys.ITEMS);

	public static class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = ResourceKey.createRegistryKey(new ResourceLocation("block"));
		public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = ResourceKey.createRegistryKey(new ResourceLocation("sound_event"));
		public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = ResourceKey.createRegistryKey(new ResourceLocation("entity_type"));
		public static final ResourceKey<Registry<Item>> ITEMS = ResourceKey.createRegistryKey(new ResourceLocation("item"));
		public static final ResourceKey<Registry<TreeDecoratorType<?>>> TREE_DECORATOR_TYPES = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/tree_decorator_type"));
	}
}
