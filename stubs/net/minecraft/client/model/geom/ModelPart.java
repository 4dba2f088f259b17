// Stand-in for Minecraft 1.20.1 (stubs/): nothing is rendered.
package net.minecraft.client.model.geom;

public class ModelPart {
}
