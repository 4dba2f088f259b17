// Stand-in for Forge 47 (stubs/): no packet is sent.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
