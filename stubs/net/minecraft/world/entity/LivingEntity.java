// Stand-in for Minecraft 1.20.1 (stubs/): only what crap_thlng calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public void m_21166_(EquipmentSlot slot) {
		// the break animation is sent to clients: nothing to show here
	}
}
