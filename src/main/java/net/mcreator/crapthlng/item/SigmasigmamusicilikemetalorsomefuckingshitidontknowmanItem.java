/*
 * Music disc whose sound is looked up by id in the Forge registry only when the supplier runs, so
 * the item can exist before the sound is registered. Comparator output is 0 and the length is 100
 * ticks, 5 seconds at 20 ticks per second.
 */
package net.mcreator.crapthlng.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class SigmasigmamusicilikemetalorsomefuckingshitidontknowmanItem extends RecordItem {
	public SigmasigmamusicilikemetalorsomefuckingshitidontknowmanItem() {
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crap_thlng:freezingmoon")), new Item.Properties().m_41497_(Rarity.EPIC), 100);
	}
}
