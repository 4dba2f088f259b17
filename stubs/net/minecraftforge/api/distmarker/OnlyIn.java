// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
