// Stand-in for Minecraft 1.20.1 (stubs/): the components keep Mojang's getter names.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID getId, String getName, double getAmount, Operation getOperation) {
	public enum Operation {
		ADDITION
	}
}
