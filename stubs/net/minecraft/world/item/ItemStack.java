// Stand-in for Minecraft 1.20.1 (stubs/): a stack that takes damage and breaks; getters keep Mojang's names.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;

/**
 * A stack of one item that breaks once its damage reaches the maximum; unlike Minecraft,
 * Unbreaking and the unbreakable tag are not applied.
 */
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private int count = 1;
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public int getDamageValue() {
		return damage;
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (item == null || item.getMaxDamage() <= 0)
			return;
		damage += amount;
		if (damage >= item.getMaxDamage()) {
			onBroken.accept(entity);
			count--;
			damage = 0;
		}
	}
}
