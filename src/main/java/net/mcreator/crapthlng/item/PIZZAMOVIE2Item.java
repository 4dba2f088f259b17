/*
 * An item with default properties and no behaviour of its own.
 */
package net.mcreator.crapthlng.item;

import net.minecraft.world.item.Item;

public class PIZZAMOVIE2Item extends Item {
	public PIZZAMOVIE2Item() {
		super(new Item.Properties());
	}
}
