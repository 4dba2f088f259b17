/*
 * Defines an epic-rarity item that cannot be repaired, with fixed overrides: piglin currency, eat
 * animation, a fixed sound, 400 and 10000 as two constant return values, and true for several
 * flags. In the main hand it adds large flat attribute bonuses, and each hit costs the stack 1
 * point of damage.
 */
package net.mcreator.crapthlng.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CRAPITEMItem extends Item {
	public CRAPITEMItem() {
		super(new Item.Properties().m_41503_(20000).m_41486_().m_41497_(Rarity.EPIC)

				.setNoRepair());
	}

	@Override
	public boolean isPiglinCurrency(ItemStack stack) {
		return true;
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public SoundEvent m_6061_() {
		return SoundEvents.f_271165_;
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// The remainder is a new stack of this item, so damage or tags on the consumed stack are
		// not carried over to it.
		return new ItemStack(this);
	}

	@Override
	public int m_6473_() {
		return 400;
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState state) {
		return 10000f;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
		// Only the main hand gets bonuses, and other slots return the base modifiers unchanged.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Base entries are copied first and kept, and since a multimap allows repeated keys, a
			// base entry for the same attribute still applies alongside these.
			builder.putAll(super.getAttributeModifiers(equipmentSlot, stack));
			// ADDITION adds the amount to the base value, so an attribute with base 1 rises to
			// 1000 here, or 997 with the next line's 996.
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 999, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", 996, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.getAttributeModifiers(equipmentSlot, stack);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public boolean m_8096_(BlockState state) {
		return true;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Damages the stack by 1 per hit, and the callback signals a main-hand break if that
		// damage destroys it.
		itemstack.m_41622_(1, entity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}
}
